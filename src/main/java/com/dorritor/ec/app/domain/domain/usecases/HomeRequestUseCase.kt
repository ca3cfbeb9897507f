/*
 * Sends home-screen requests to the injected HomeHttpBinMethodRepository and returns its
 * DataResult unchanged. Only the home-data call chooses between two repository methods; the others
 * forward directly. The repository is set by field injection after construction, so calling any
 * method before injection throws UninitializedPropertyAccessException.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import javax.inject.Inject

/**首页相关请求的UseCase
 * 从相应的Repository请求数据
 * */
class HomeRequestUseCase @Inject constructor() {
    @Inject
    lateinit var httpBinMethodRepository: HomeHttpBinMethodRepository

    suspend fun getHomeData(
        homePath: String,
        language: String
    ): DataResult<CommonSectionDataBinResponse> {
        // 以.json结尾的路径读取本地json,否则请求网络
        return if (homePath.endsWith(".json")) {
            // The match is case-sensitive, so "home.json" is read through the JSON method with the
            // language, but "home.JSON" goes to the network branch.
            httpBinMethodRepository.getHomeDataFromJson(homePath,language)
        } else {
            // Here the language argument is not used; only the path reaches the repository.
            httpBinMethodRepository.getHomeData(homePath)
        }
    }

    suspend fun getPromotion(): DataResult<PromotionEntity> {
        return httpBinMethodRepository.getPromotion()
    }

    suspend fun getPopupData(): DataResult<MainPopupEntity> {
        return httpBinMethodRepository.getPopupData()
    }

    /**
     * The language is passed through as given.
     */
    suspend fun getAddress(language: String): DataResult<AddressResponse> {
        return httpBinMethodRepository.getAddress(language)
    }
}
