/*
 * Forwards each product-detail request to ProductsDetailsRepository and hands back its DataResult
 * as is, with no mapping, caching or checks in between. Every method is a suspend call, so callers
 * must run them from a coroutine, and each one reaches the repository through the single injected
 * field. Map payloads for store lookup, likes, comment paging, star filtering, cart, temporary
 * orders, delivery and styling pass through untouched, so the caller decides their keys and
 * values. Star filtering and comment paging share one response type, as do the three collect
 * calls, so a caller cannot tell their results apart by type.
 */
package com.dorritor.ec.app.domain.domain.usecases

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
import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsRepository
import javax.inject.Inject

//请求详情商品的所有用例
class ProductsRequestUseCase @Inject constructor() {
    @Inject
    lateinit var productsDetailsRepository: ProductsDetailsRepository

    //获取商品的标题数据
    suspend fun getProductsTitle(productCode:String):DataResult<HttpProductTitleResponse> = productsDetailsRepository.getProductsTitle(productCode)

    //获取商品的首页数据
    suspend fun getProductsHomePage(pid:String):DataResult<HttpHomePageResponse> = productsDetailsRepository.getProductsHomePage(pid)

    //获取商品的图片数据
    suspend fun getProductsImages(pid:String):DataResult<HttpImageProductsImageResponse> = productsDetailsRepository.getProductsImages(pid)

    //获取商品的退换货政策
    suspend fun getProductsSalesReturn():DataResult<HttpProductsSalesReturnResponse> = productsDetailsRepository.getProductsSalesReturn()

    //获取商品的评论
    suspend fun getProductsComment(pid:String):DataResult<HttpCommentResponse> = productsDetailsRepository.getProductsComment(pid)

    //通过地址获取提货门店
    suspend fun getProductsStore(storePayLoad:Map<String,String>):DataResult<HttpProductsStoreResponse> = productsDetailsRepository.getProductsStore(storePayLoad)


    //获取商品评论的点赞数量
    suspend fun getProductsLikeNum(likeNumMap:Map<String,Any>):DataResult<HttpCommentLikeNumResponse> = productsDetailsRepository.getProductsLikeNum(likeNumMap)

    //评论加载更多

    suspend fun getProductsCommentLoadMore(commentLoadMoreMap:Map<String,Any>):DataResult<HttpCommentLoadMoreResponse> = productsDetailsRepository.getProductsCommentLoadMore(commentLoadMoreMap)


    //商品评论的点赞
    suspend fun getProductsGiveLike(giveLike:Map<String,Any>):DataResult<HttpProductsGiveLikeResponse> = productsDetailsRepository.getProductsGiveLike(giveLike)


    //获取所有地址
    suspend fun getAllAddress():DataResult<HttpAddressBeanResponse> = productsDetailsRepository.getAllAddress()


    //按星级筛选评论
    suspend fun getStarScreen(starScreen:Map<String,Any>):DataResult<HttpCommentLoadMoreResponse> = productsDetailsRepository.getStarScreen(starScreen)


    //首页的加载初始化数据
    suspend fun getCommonSection():DataResult<CommonSectionDataBinResponse> = productsDetailsRepository.getCommonSection()


    //加入购物车
    suspend fun getAddShoppingCar(shopCar:Map<String,Any>):DataResult<HttpAddCarResponse> = productsDetailsRepository.getAddShoppingCar(shopCar)


    //获取购物车中的数量
    suspend fun getShoppingCarNum():DataResult<Int> = productsDetailsRepository.getShoppingCarNum()

    //创建临时订单
    suspend fun getCreateTempOrder(createOrder:Map<String,Any>):DataResult<HttpCreateTempOrdersResponse> = productsDetailsRepository.getCreateTempOrders(createOrder)


    //获取商品的配送和门店信息
    suspend fun getStoresAndDistribution(distribution:Map<String,Any>):DataResult<HttpStoresAndDistributionResponse> = productsDetailsRepository.getStoresAndDistribution(distribution)



    //获取商品的穿搭数据
    suspend fun getStylingBook(oms_productCode:Map<String,String>):DataResult<HttpStylingBookResponse> = productsDetailsRepository.getStylingBook(oms_productCode)




    //取消收藏
    suspend fun removeCollect(pid:String):DataResult<HttpRemoveCollectBinResponse> = productsDetailsRepository.productsRemoveCollect(pid)

    //添加收藏
    suspend fun insetLike(params:Map<String,Any>):DataResult<HttpRemoveCollectBinResponse> = productsDetailsRepository.productsInsetLike(params)

    //获取收藏状态
    suspend fun getLikeStats( pid:String):DataResult<HttpRemoveCollectBinResponse> = productsDetailsRepository.getLikeState(pid)




}
