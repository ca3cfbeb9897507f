package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.AppConfig
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse

import javax.inject.Inject

/**
 * The appConfig field is injected but never read by any method in this class.
 */
class EcRegisterUseCase @Inject constructor() {

    @Inject
    lateinit var EcRegisterBinMethodRepository: EcRegisterBinMethodRepository
    /**
     * Being lateinit, it throws if read before injection has run.
     */
    @Inject
    lateinit var appConfig: AppConfig

    suspend fun getEcRegister_yz6ddoc(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return EcRegisterBinMethodRepository.getEcRegister_yz6ddoc(params)
    }

    /**
     * Takes no arguments, so whatever identifies the cart must be resolved inside the repository.
     */
    suspend fun getShoppingCarNum_5Kt9iKk(): DataResult<Int> {
        return EcRegisterBinMethodRepository.getShoppingCarNum_5Kt9iKk()
    }

    /**
     * Returns the same response type as registration, letting callers handle both results the same
     * way.
     */
    suspend fun delMemberId_yz6ddoc(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> {
        return EcRegisterBinMethodRepository.delMemberId_yz6ddoc(params)
    }
}
