/*
 * Groups three registration-related calls, each forwarding straight to one injected repository and
 * returning that repository's DataResult unchanged; nothing here transforms input or output, and
 * the calls share no state beyond the injected fields.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse

import javax.inject.Inject

class EcRegisterUseCase @Inject constructor() {

    /**
     * This field has the same name as its type; injection sets it, so a method called before
     * injection throws.
     */
    @Inject
    lateinit var EcRegisterBinMethodRepository: EcRegisterBinMethodRepository
    @Inject
    lateinit var appConfig: AppConfig

    suspend fun getEcRegister(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return EcRegisterBinMethodRepository.getEcRegister(params)
    }

    suspend fun getShoppingCarNum(): DataResult<Int> {
        return EcRegisterBinMethodRepository.getShoppingCarNum()
    }

    suspend fun delMemberId(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return EcRegisterBinMethodRepository.delMemberId(params)
    }
}
