/*
 * Contract for a user's favourites: reading the list, adding an item and removing one, each from a
 * map of request fields.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse

/**
 * Adding and removing both reply with HttpRemoveCollectBinResponse, while reading returns
 * HttpCollectBinResponse.
 */
interface CollectMethodRepository {

    /**
     * 获取收藏
     *
     * @param params
     */
    suspend fun getCollectData(params: Map<String, Any?>): DataResult<HttpCollectBinResponse>

    /**
     * 收藏
     *
     * @param params
     */
    suspend fun insetLike(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse>

    /**
     * 取消收藏
     *
     * @param params
     */
    suspend fun removeCollect(params: Map<String, Any?>): DataResult<HttpRemoveCollectBinResponse>

}
