/*
 * Contract for CMS-driven content. It covers the category JSON, the cart item count, the CMS
 * configuration for a language at a given time, and the data of a single section looked up by its
 * components path.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

/**
 * getCommonSection and getCmsPageSectionFromJson return the same section type, and only the second
 * also takes a language.
 */
interface CmsConfigRepository {


    /**
     * 获取分类json
     *
     */
    suspend fun getClassifyJson(
    ): DataResult<ClassifyDTO>


    /**
     * 获取购物车商品数量
     */
    suspend fun getShoppingCarNum(): DataResult<Int>

    /**
     * 获取cms配置
     */
    suspend fun getCmsConfig(currentTimeMillis: Long, language: String): DataResult<HttpCmsConfigBean>


    /**
     * 获取Cms单个模块的数据集合
     */
    suspend fun getCommonSection(componentsPath:String): DataResult<CommonSectionDataBinResponse>

    /**
     * 获取Cms单个模块的数据集合
     */
    suspend fun getCmsPageSectionFromJson(componentsPath: String, language: String): DataResult<CommonSectionDataBinResponse>


}
