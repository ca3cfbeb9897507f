/*
 * Declares a suspending contract for product detail operations, each returning its payload wrapped
 * in DataResult so that one handling pattern covers every call. Several operations come in pairs
 * that differ in name or in one extra input while sharing a result type: plain and deposit
 * temporary orders, evaluation lists with and without a token, and section data by path with or
 * without a language. Most inputs are loosely typed maps whose keys the interface does not fix, so
 * the implementation defines them. The interface declares no shared state and no required call
 * order.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.commentData.CommentDataResponse
import com.dorritor.ec.app.domain.domain.entities.coupon.HttpCouponBinResponseNew
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageAndImgResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse
import com.dorritor.ec.app.domain.domain.entities.wxpay.WechatPayResponse
import java.util.HashMap

interface ProductsDetailsSitRepository {
    /**
     * A single call yields HttpHomePageAndImgResponse for one product id, whereas
     * ProductsDetailsRepository exposes separate page and image calls.
     */
    suspend fun getProductsInfoAndImgPage(pid: String):DataResult<HttpHomePageAndImgResponse>
    suspend fun getProductsGiveLike(giveLike: Map<String, Any>): DataResult<HttpProductsGiveLikeResponse>
    /**
     * Shares HttpProductsGiveLikeResponse with getProductsGiveLike, so like and dislike outcomes
     * can go through the same handling code.
     */
    suspend fun doDislike(dislike:Map<String, Any>):DataResult<HttpProductsGiveLikeResponse>
    /**
     *收藏商品
     */
    suspend fun productsInsetLike(params: Map<String, Any>):DataResult<HttpRemoveCollectBinResponse>
    /**
     *取消收藏
     */
    suspend fun productsRemoveCollect(pid: String):DataResult<HttpRemoveCollectBinResponse>
    /**
     *获取是否收藏
     */
    suspend fun getLikeState(pid: String): DataResult<HttpRemoveCollectBinResponse>
    suspend fun getCreateTempOrders(createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse>
    /**
     * Has the same input and result types as getCreateTempOrders, so the two are interchangeable
     * at the type level, and any difference lies wholly in the implementation.
     */
    suspend fun getCreateTempOrdersFromDeposit(createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse>
    /**
     * Returns a bare Int wrapped in DataResult rather than a response entity, as the
     * ProductsDetailsRepository version does.
     */
    suspend fun getShoppingCarNum(): DataResult<Int>
    suspend fun getAddShoppingCar(shopCar: Map<String, Any>): DataResult<HttpAddCarResponse>
    /**
     * Requires a components path, unlike the parameterless getCommonSection in
     * ProductsDetailsRepository.
     */
    suspend fun getCommonSection(componentsPath: String): DataResult<CommonSectionDataBinResponse>
    /**
     * Same result type as getCommonSection, with an extra language argument.
     */
    suspend fun getCommonSectionFromJson(componentsPath: String, language: String): DataResult<CommonSectionDataBinResponse>
    suspend fun getCommentData(): DataResult<CommentDataResponse>
    /**
     * The NoToken and WithToken variants share map input and the EvaluationInfo result, so nothing
     * in the signatures distinguishes them beyond their names.
     */
    suspend fun getProductEvaluateListNoToken(map: Map<String, Any>): DataResult<EvaluationInfo>
    suspend fun getProductEvaluateListWithToken(map: Map<String, Any>): DataResult<EvaluationInfo>

    /**
     * The parameter is a map with Any values despite its name, whereas getStylingBook in
     * ProductsDetailsRepository takes a string-only map.
     */
    suspend fun getOfficialStylingAndStylingHint(oms_productCode: Map<String, Any>): DataResult<HttpOfficialStylingAndHintResponse>


    /* 获取预订日期  */
    suspend fun preorderDataTip(map: Map<String, Any>):DataResult<PreOrderDateResponse>

    /**
     * 获取购买数量
     */
    suspend fun purchaseLimit(map: Map<String, Any>):DataResult<ProductInfo.Resp.LimitNum>

    /**
     * 推荐商品
     */
    suspend fun getSimilarList(params: HashMap<String, String>):DataResult<NewCertonaProductListResponse>

    /**
     * 推荐优惠券
     */
    suspend fun getExpireCoupon():DataResult<HttpCouponBinResponseNew>

    /**
     *  获取商品标识
     */
    suspend fun getProductCorner():DataResult<ProductCornerResponse>

    /**
     * Takes a Long timestamp, the only numeric argument in this interface.
     */
    suspend fun getCmsConfig(timestamp: Long):DataResult<HttpCmsConfigBean>

    //得到提货店铺
    suspend fun getPickUpStore(map:Map<String, Any>):DataResult<PickupStoreRepository>

    //Stock subscription
    suspend fun stockSubscription(currentOmsSkuCode:String):DataResult<StockSubscriptionResponse>

    /*
    库存时间
    */
    suspend fun getInventoryTime(): DataResult<Map<String,String>>

    /**
     * 微信支付
     *
     * @param params
     */
    suspend fun wechatAppPay(params: Map<String, Any>): DataResult<WechatPayResponse>

    /**
     *  获取商品详情信息
     */
    suspend fun getProductDetailInfo(map: Map<String, String>):DataResult<ProductInfo>

    /**
     * 获取商品的促销信息
     */
    suspend fun getShoppingPromotion(distribution:String,shipType:String):DataResult<PromotionInfo>
}
