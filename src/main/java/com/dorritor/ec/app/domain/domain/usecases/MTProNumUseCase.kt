/*
 * Returns the repository's getNumData result unchanged; the field-injected repository must be set
 * before the call, or reading the lateinit field throws.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.repositories.MTProNumBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.moreThanProductNum.HttpMTProNumBinResponse
import javax.inject.Inject

class MTProNumUseCase @Inject constructor() {

    @Inject
    lateinit var mTProNumBinMethodRepository: MTProNumBinMethodRepository

    /**
     * 取得処理
     * */
    suspend fun getNumData(): DataResult<HttpMTProNumBinResponse> {
        return mTProNumBinMethodRepository.getNumData()
    }
}
