/*
 * Maps a home-page response into its domain form. toHttpProductsHomePageResponse is the entry
 * point: it passes the scalar fields through and calls getMyResp to convert each resp item in
 * order.
 */
package com.dorritor.ec.app.domain.data.datamapping.productsDTO.homePageDTO

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageRespResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageResponse

data class ProductsHomePageDTO (
    var msgCode: String?,
    var msg: String?,
    var resp: List<ProductsHomePageRespDTO>?,
    var success: Boolean?,
    var total: Int?
) {
    private fun getMyResp (): List<HttpHomePageRespResponse> {
        val mResp: MutableList<HttpHomePageRespResponse> = mutableListOf()
        // A null resp gives an empty list, so the domain response never receives null for resp.
        if (resp == null) {
            return mResp
        }

        for (item in resp!!) {
            mResp.add(item.toProductsHomePageRespResponse())
        }

        return mResp
    }

    fun toHttpProductsHomePageResponse (): HttpHomePageResponse {
        return HttpHomePageResponse(msgCode, msg, getMyResp(), success, total)
    }
}
