/*
 * Declares the suspend calls for Certona recommendations. They fetch recommended items by tracking
 * id, page url and scheme, load detail-page and ranking feeds, and report cart and page events
 * back. Several getCertonaId variants differ only in which filters they take (gender, category id,
 * event, item id). The two SPU list calls take id lists and return product details. Every call
 * returns its result wrapped in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaBody
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

interface CertonaMethodRepository {

    /**
     * Certona推荐
     */
    suspend fun getCertona(params: CertonaBody): DataResult<CertonaItemResponse>

    /**
     * Certona推荐
     */
    suspend fun getCertonaId(trackingid: String, url: String,
                             scheme: String, gender: String, categoryid: String,output: String
    ): DataResult<CertonaItemResponse>

    /**
     * Certona推荐
     */
    suspend fun getCertonaIdforPro(trackingid: String, url: String,
                             scheme: String, event: String, itemid: String,output: String
    ): DataResult<CertonaItemResponse>

    /**
     * Certona详情页推荐
     */
    suspend fun getRecoPF(schema:String, productId:String, productGenders:String
    ): DataResult<RecoPFResponse>

    /**
     * Certona详情页推荐
     */
    suspend fun getRecoPFRank(schema:String, productGenders:String
    ): DataResult<RecoPFResponse>

    /**
     * Certona购物车提交
     */
    suspend fun submitCertonaForCart(trackingid:String, event:String, itemid:String
    ): DataResult<String>


    /**
     * Fetches the daily ranking title data and takes no arguments.
     */
    suspend fun getCertonaDailyRankJson(
    ): DataResult<CertonaDailyRankTitleResponse>

    //商品详情页提交
    suspend fun submitCertona(trackingid:String, pageUrl:String
    ): DataResult<String>

    //根据SPUID获取商品详情
    suspend fun getSpuList(args : ArrayList<String>) : DataResult<NewCertonaProductListResponse>

    /**
     * Takes the same id list as getSpuList and returns the same response type.
     */
    suspend fun getSpuListNoLimit(args : ArrayList<String>) : DataResult<NewCertonaProductListResponse>

    /**
     * Search variant of getCertonaId, without the gender and category id filters.
     */
    suspend fun getCertonaIdforSearch(trackingid: String, url: String,
                                      scheme: String, output: String
    ): DataResult<CertonaItemResponse>

    /**
     * L2 variant of getCertonaId, taking gender but not category id.
     */
    suspend fun getCertonaIdForL2(trackingid: String, url: String,
                                      scheme: String, gender: String,output: String
    ): DataResult<CertonaItemResponse>

    /**
     * Loads daily-rank hot-spot content from the given path as a CMS section response, the same
     * type that CmsConfigRepository.getCommonSection returns.
     */
    suspend fun getCertonaDailyRankHotSpotJson(path: String,
    ): DataResult<CommonSectionDataBinResponse>

}
