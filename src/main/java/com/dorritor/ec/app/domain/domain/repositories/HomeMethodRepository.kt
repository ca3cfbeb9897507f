/*
 * Declares suspending lookups that each return a DataResult: section data for a path, plus
 * promotion, address and popup entities.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

interface HomeMethodRepository {
    suspend fun getHomeData(homePath: String): DataResult<CommonSectionDataBinResponse>
    /**
     * Yields the same section type as getHomeData, so callers can switch between the two; this
     * variant also takes a language string.
     */
    suspend fun getHomeDataFromJson(homePath: String, language: String): DataResult<CommonSectionDataBinResponse>
    suspend fun getPromotion(): DataResult<PromotionEntity>
    suspend fun getAddress(language: String): DataResult<AddressResponse>
    suspend fun getPopupData(): DataResult<MainPopupEntity>
}
