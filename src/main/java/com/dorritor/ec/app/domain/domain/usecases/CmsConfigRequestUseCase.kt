/*
 * Forwards CMS requests to an injected CmsConfigRepository and returns its DataResult unchanged.
 * The one exception is getCommonSection, which picks between two repository calls based on the
 * path's suffix. Because of field injection, cmsConfigRepository must be set before any method
 * runs.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CmsConfigRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Only one instance exists per injector, so every consumer shares the cmsConfigData value below.
 */
@Singleton
class CmsConfigRequestUseCase @Inject constructor() {

    /**
     * This is filled after construction, and calling any method before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cmsConfigRepository: CmsConfigRepository

    var cmsConfigData: HttpCmsConfigBean? = null

    suspend fun getCmsConfig(
        timestamp: Long,
        language: String,
    ): DataResult<HttpCmsConfigBean?> {
        return cmsConfigRepository.getCmsConfig(timestamp, language)
    }

    suspend fun getClassifyJson(): DataResult<ClassifyDTO> {
        return cmsConfigRepository.getClassifyJson()
    }

    suspend fun getShoppingCarNum(): DataResult<Int> {
        return cmsConfigRepository.getShoppingCarNum()
    }

    suspend fun getCommonSection(componentsPath: String, language: String): DataResult<CommonSectionDataBinResponse> {
        // Paths not ending in ".json" are fetched as a common section; others are read as a page section JSON
        if (!componentsPath.endsWith(".json")) {
            return cmsConfigRepository.getCommonSection(componentsPath)
        }
        // For example, "home/page.json" reaches this line and is read together with the language,
        // while "home/banner" goes to the common-section call, which takes no language.
        return cmsConfigRepository.getCmsPageSectionFromJson(componentsPath, language)
    }
}
