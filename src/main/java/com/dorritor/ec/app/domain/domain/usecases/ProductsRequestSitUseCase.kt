/*
 * Exposes product detail operations, such as page content, likes, cart, temporary orders, styling,
 * collections, CMS configuration, stores, evaluations, promotions, coupons, similar items, WeChat
 * payment, stock subscription and preorder tips, as suspend functions that return a DataResult.
 * Except for getCommonSection and getCmsConfig, each method passes its arguments unchanged to one
 * ProductsDetailsSitRepository call and returns that result. getCommonSection picks a repository
 * method from the path suffix. getCmsConfig keeps the first configuration it receives in
 * cmsConfigData and answers later calls from it. The repository arrives by field injection, so it
 * must be set before the forwarding methods run.
 */
package com.dorritor.ec.app.domain.domain.usecases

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
import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository

import javax.inject.Inject

/**
 * The constructor takes no arguments; the injector creates the instance and then fills the
 * lateinit repository field, so an instance made without injection has no repository.
 */
class ProductsRequestSitUseCase  @Inject constructor(){
    /**
     * Reading this field before injection has set it throws UninitializedPropertyAccessException,
     * so each forwarding method depends on injection having run first.
     */
    @Inject
    lateinit var productsDetailsRepository: ProductsDetailsSitRepository

    /**
     * No check is made on pid here, so an empty string reaches the repository unchanged.
     */
    suspend fun getProductsInfoAndImgPage(pid: String): DataResult<HttpHomePageAndImgResponse> {
        return productsDetailsRepository.getProductsInfoAndImgPage(pid)
    }

    suspend fun getProductsGiveLike(giveLike: Map<String, Any>): DataResult<HttpProductsGiveLikeResponse> {
        return productsDetailsRepository.getProductsGiveLike(giveLike)
    }

    suspend fun doDislike(dislike: Map<String, Any>): DataResult<HttpProductsGiveLikeResponse> {
        return productsDetailsRepository.doDislike(dislike)
    }

    /**
     * Paths ending in .json go to getCommonSectionFromJson along with the language; other paths go
     * to getCommonSection, and the language is not used. For example, "pdp/banner.json" takes the
     * first branch, while "pdp/banner" and "pdp/banner.JSON" take the second, because endsWith is
     * case-sensitive.
     */
    suspend fun getCommonSection(
        componentsPath: String,
        language: String
    ): DataResult<CommonSectionDataBinResponse> =
        if (componentsPath.endsWith(".json")) productsDetailsRepository.getCommonSectionFromJson(
            componentsPath,
            language
        )
        else productsDetailsRepository.getCommonSection(componentsPath)

    suspend fun getAddShoppingCar(shopCar: Map<String, Any>): DataResult<HttpAddCarResponse> {
        return productsDetailsRepository.getAddShoppingCar(shopCar)
    }

    suspend fun getShoppingCarNum(): DataResult<Int> {
        return productsDetailsRepository.getShoppingCarNum()
    }

    suspend fun getCreateTempOrder(createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse> {
        return productsDetailsRepository.getCreateTempOrders(createOrder)
    }

    /**
     * Takes the same kind of map as getCreateTempOrder but calls the repository's deposit variant.
     */
    suspend fun getCreateTempOrdersFromDeposit (createOrder: Map<String, Any>): DataResult<HttpCreateTempOrdersResponse> {
        return productsDetailsRepository.getCreateTempOrdersFromDeposit(createOrder)
    }

    /**
     * Holds the CMS configuration once getCmsConfig has received one. Because the property is
     * public and mutable, setting it back to null makes the next getCmsConfig call fetch again,
     * and assigning it directly bypasses the repository.
     */
    var cmsConfigData: HttpCmsConfigBean? = null
    suspend fun getOfficialStylingAndStylingHint(oms_productCode: Map<String, Any>): DataResult<HttpOfficialStylingAndHintResponse> =
        productsDetailsRepository.getOfficialStylingAndStylingHint(oms_productCode)

    suspend fun removeCollect(pid: String): DataResult<HttpRemoveCollectBinResponse> =
        productsDetailsRepository.productsRemoveCollect(pid)

    suspend fun insetLike(params: Map<String, Any>): DataResult<HttpRemoveCollectBinResponse> =
        productsDetailsRepository.productsInsetLike(params)

    suspend fun getLikeStats(
        pid: String
    ): DataResult<HttpRemoveCollectBinResponse> = productsDetailsRepository.getLikeState(pid)

    suspend fun getCmsConfig(timestamp: Long): DataResult<HttpCmsConfigBean> {
        // A cached value is returned first, so the timestamp argument only matters until the first
        // successful fetch.
        if (cmsConfigData != null) return DataResult(cmsConfigData)
        // Only the value of the repository result is read; the DataResult returned below is built
        // fresh from the cache.
        val cmsConfig = productsDetailsRepository.getCmsConfig(timestamp).value
        // A value of any other type, including null, leaves the cache unchanged, so the next call
        // asks the repository again.
        if (cmsConfig is HttpCmsConfigBean) cmsConfigData = cmsConfig
        // After a failed first fetch this wraps null; after a success it wraps the same cached
        // instance that later calls return.
        return DataResult(cmsConfigData)
    }

    suspend fun getPickUpStore(map: Map<String, Any>): DataResult<PickupStoreRepository> =
        productsDetailsRepository.getPickUpStore(map)

    suspend fun getProductDetailInfo(map: Map<String, String>): DataResult<ProductInfo> =
        productsDetailsRepository.getProductDetailInfo(map)

    suspend fun getProductEvaluateListNoToken(map: Map<String, Any>): DataResult<EvaluationInfo> =
        productsDetailsRepository.getProductEvaluateListNoToken(map)

    suspend fun getProductEvaluateListWithToken(map: Map<String, Any>): DataResult<EvaluationInfo> =
        productsDetailsRepository.getProductEvaluateListWithToken(map)

    suspend fun purchaseLimit(map: Map<String, Any>): DataResult<ProductInfo.Resp.LimitNum> =
        productsDetailsRepository.purchaseLimit(map)

    suspend fun getShoppingPromotion(
        distribution: String,
        shipType: String,
    ): DataResult<PromotionInfo> =
        productsDetailsRepository.getShoppingPromotion(distribution, shipType)

    suspend fun getCommentData(
    ): DataResult<CommentDataResponse> =
        productsDetailsRepository.getCommentData()

    suspend fun getInventoryTime(
    ): DataResult<Map<String, String>> =
        productsDetailsRepository.getInventoryTime()

    suspend fun getExpireCoupon(): DataResult<HttpCouponBinResponseNew> =
        productsDetailsRepository.getExpireCoupon()

    suspend fun getProductCorner(): DataResult<ProductCornerResponse> =
        productsDetailsRepository.getProductCorner()

    //获取相似商品列表
    suspend fun getSimilarList(params: HashMap<String, String>): DataResult<NewCertonaProductListResponse> =
        productsDetailsRepository.getSimilarList(params)

    suspend fun wechatAppPay(params: Map<String, Any>): DataResult<WechatPayResponse> =
        productsDetailsRepository.wechatAppPay(params)

    suspend fun stockSubscription(
        currentOmsSkuCode: String,
    ): DataResult<StockSubscriptionResponse> =
        productsDetailsRepository.stockSubscription(currentOmsSkuCode)

    /**
     * Like the other methods that take a map, this passes the map on unchanged, so its keys must
     * match what the repository expects.
     */
    suspend fun preorderDataTip(map: Map<String, Any>): DataResult<PreOrderDateResponse> =
        productsDetailsRepository.preorderDataTip(map)
}
