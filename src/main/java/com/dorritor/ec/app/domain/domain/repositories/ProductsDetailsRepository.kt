/*
 * Declares the suspending contract for product detail data: images, page data, titles, comments
 * with paging, likes, star filtering, favourites, styling, stores, addresses, returns, cart and
 * temporary orders. Each call returns DataResult around its own response type, so callers check
 * one wrapper shape everywhere. Single-product reads take an id or code string, and multi-field
 * requests take a loosely typed map whose keys the interface does not fix. No method takes another
 * method's response type as input, so the interface itself imposes no call order.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.HttpProductTitleResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addressBeanEntities.HttpAddressBeanResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.HttpCommentResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.commentLoadMoreEntities.HttpCommentLoadMoreResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsGiveLikeEntities.HttpProductsGiveLikeResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.commentResponse.productsLikeNumEntities.HttpCommentLikeNumResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.createTempOrdersEntites.HttpCreateTempOrdersResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.imageEntities.HttpImageProductsImageResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.salesReturnEntities.HttpProductsSalesReturnResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storeResponse.HttpProductsStoreResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingBookResponse

interface ProductsDetailsRepository {
    suspend fun getProductsImages(pid: String): DataResult<HttpImageProductsImageResponse>
    suspend fun getProductsHomePage(pid: String): DataResult<HttpHomePageResponse>
    /**
     * Takes a map rather than a bare id, so callers must supply whatever keys the implementation
     * reads.
     */
    suspend fun getProductsLikeNum(likeNumMap : Map<String, Any>): DataResult<HttpCommentLikeNumResponse>
    /**
     * Reading, adding and removing favourites all return HttpRemoveCollectBinResponse, so one
     * handler can process all three results.
     */
    suspend fun getLikeState(pid: String): DataResult<HttpRemoveCollectBinResponse>
    suspend fun productsInsetLike(params: Map<String, Any>):DataResult<HttpRemoveCollectBinResponse>
    suspend fun productsRemoveCollect(pid: String):DataResult<HttpRemoveCollectBinResponse>
    suspend fun getProductsComment(pid : String):DataResult<HttpCommentResponse>
    /**
     * Load-more paging and getStarScreen both return HttpCommentLoadMoreResponse, while the first
     * page from getProductsComment uses HttpCommentResponse.
     */
    suspend fun getProductsCommentLoadMore(commentLoadMoreMap:Map<String,Any>):DataResult<HttpCommentLoadMoreResponse>
    suspend fun getProductsGiveLike(giveLike:Map<String,Any>):DataResult<HttpProductsGiveLikeResponse>
    suspend fun getStarScreen(starScreen:Map<String,Any>):DataResult<HttpCommentLoadMoreResponse>
    suspend fun getProductsTitle(productCode:String):DataResult<HttpProductTitleResponse>
    /**
     * Takes a string-only map, like getProductsStore; the other map-taking calls here accept Any
     * values.
     */
    suspend fun getStylingBook(oms_productCode:Map<String, String>):DataResult<HttpStylingBookResponse>
    suspend fun getProductsStore(storePayLoad:Map<String, String>):DataResult<HttpProductsStoreResponse>
    suspend fun getStoresAndDistribution(distribution:Map<String, Any>):DataResult<HttpStoresAndDistributionResponse>
    /**
     * getAllAddress and getProductsSalesReturn take no arguments, so any product or user context
     * must come from the implementation.
     */
    suspend fun getAllAddress():DataResult<HttpAddressBeanResponse>
    suspend fun getProductsSalesReturn():DataResult<HttpProductsSalesReturnResponse>
    suspend fun getAddShoppingCar(shopCar:Map<String,Any>):DataResult<HttpAddCarResponse>
    suspend fun getCreateTempOrders(createOrder:Map<String,Any>):DataResult<HttpCreateTempOrdersResponse>
    /**
     * Returns a bare Int count wrapped in DataResult instead of a response entity.
     */
    suspend fun getShoppingCarNum():DataResult<Int>
    /**
     * Takes no path, unlike the ProductsDetailsSitRepository version, which requires
     * componentsPath.
     */
    suspend fun getCommonSection():DataResult<CommonSectionDataBinResponse>
}
