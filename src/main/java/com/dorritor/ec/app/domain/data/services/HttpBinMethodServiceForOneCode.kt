/*
 * Declares the Retrofit HTTP contract the app uses to reach its shop backend, its static data and
 * config files, its recommendation endpoint and its push service. Each method pairs one relative
 * path and HTTP verb with a typed response, and a Retrofit instance built elsewhere turns the
 * interface into working calls. Almost every call takes either a ready-made RequestBody or a few
 * path and query values, so JSON building stays with the callers. Several groups come in pairs
 * that differ only by a path prefix or an extra query, such as live versus preview CMS files,
 * global versus HK member-id endpoints, and normal versus "STG" recommendation requests. No state
 * is held here; any order between calls, such as fetching a timestamp before a config file, is up
 * to the callers.
 */
package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.data.datamapping.accountDelete.AccountDeleteDTO
import com.dorritor.ec.app.domain.data.datamapping.accountDelete.GetOrderDTO
import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ec.app.domain.data.datamapping.classify.ClassifyDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsConfig.CmsConfigDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsConfig.TimestampBeanDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsPage.CmsPageDTO
import com.dorritor.ec.app.domain.data.datamapping.collect.CollectDTO
import com.dorritor.ec.app.domain.data.datamapping.collect.removeCollect.RemoveCollectDTO
import com.dorritor.ec.app.domain.data.datamapping.commentData.CommentDataDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.check.CouponCheckDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.exchange.ExchangeDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.uq.NewCouponDTO
import com.dorritor.ec.app.domain.data.datamapping.deviceInfo.DeviceInfoDTO
import com.dorritor.ec.app.domain.data.datamapping.ecRegister.EcRegisterDTO
import com.dorritor.ec.app.domain.data.datamapping.forgetPassword.ChangePasswordDTO
import com.dorritor.ec.app.domain.data.datamapping.forgetPassword.EmailCheckDTO
import com.dorritor.ec.app.domain.data.datamapping.forgetPassword.SendEmailCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.forgetPassword.ValidateEmailCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.home.HomeSectionDTO
import com.dorritor.ec.app.domain.data.datamapping.login.BindLinkageDTO
import com.dorritor.ec.app.domain.data.datamapping.login.GetUserDataDTO
import com.dorritor.ec.app.domain.data.datamapping.login.LoginDTO
import com.dorritor.ec.app.domain.data.datamapping.mail.MailDTO
import com.dorritor.ec.app.domain.data.datamapping.mailType.MailTypeDTO
import com.dorritor.ec.app.domain.data.datamapping.memberId.MemberIdDTO
import com.dorritor.ec.app.domain.data.datamapping.messageBox.MessageBoxDTO
import com.dorritor.ec.app.domain.data.datamapping.myAccount.LogOutDTO
import com.dorritor.ec.app.domain.data.datamapping.personalData.PersonalDataDTO
import com.dorritor.ec.app.domain.data.datamapping.personalData.UpdatePersonalDataDTO
import com.dorritor.ec.app.domain.data.datamapping.phoneBinding.PhoneBindingDTO
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.GiveLikeDTO.ProductsGiveLikeDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.createTempOrdersDTO.ProductsCreateTempOrdersDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.productsAddToShoppingCarDTO.ProductAddCarDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.CopyWritingDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.TopTickerDTO
import com.dorritor.ec.app.domain.data.datamapping.recopfGender.RecopfGenderResponse
import com.dorritor.ec.app.domain.data.datamapping.registered.PhoneNumDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.RegisteredDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SaveContactDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SendPhoneCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SliderDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.VerificationCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.scanCode.GetStoreIdDTO
import com.dorritor.ec.app.domain.data.datamapping.scanCode.ScanCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.search.AssociativeWordDTO
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.data.datamapping.search.NewHotSearchDTO
import com.dorritor.ec.app.domain.data.datamapping.search.SearchEntityOneCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.stocksubscription.StockSubscriptionResponse
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.KeyWordsDTO
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreInquiryDTO
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreStockLevelEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.data.datamapping.storePickup.StorePickupDTO
import com.dorritor.ec.app.domain.data.datamapping.wxpay.WechatPayDTO
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.certona.RecoPFResponse
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.preorderDate.PreOrderDateResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfoDTO
import com.dorritor.ec.app.domain.domain.entities.productinfo.PromotionInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.homePageEntities.HttpHomePageAndImgResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.storesAndDistributionResponse.HttpStoresAndDistributionResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingAndHintResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.entities.useraddress.UserAddressDTO
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * None of the paths start with a slash, so Retrofit resolves each one under the base URL's path
 * rather than at the host root. For the methods that return Response<T>, a non-2xx status does not
 * throw. The call returns a Response whose isSuccessful is false and whose body() is null, with
 * the payload left in errorBody(). Transport failures and JSON conversion errors are still thrown
 * from the suspend call, so callers need both a status check and a try/catch.
 */
interface HttpBinMethodServiceForOneCode {

    //***—搜索热词返回数据—***
    @GET("foundation/recommend-word")
    suspend fun getNewHotSearch(): Response<NewHotSearchDTO>

    /**
     * The top-level JSON here is a bare array, so the response type is a list of
     * NewHotSearchEntity.Resp rather than a wrapper DTO. The language value goes into the path
     * URL-encoded. With "zh_TW" the request is data/zh_TW/hotSpecialWord.json.
     */
    @GET("data/{language}/hotSpecialWord.json")
    suspend fun getNewHotSearchSkip(@Path("language") language: String): Response<MutableList<NewHotSearchEntity.Resp>>


    @GET("data/{language}/shop_classification_WECHAT.json")
    suspend fun getClassifyJson(@Path("language") language: String): Response<ClassifyDTO>

    //***—搜索联想词返回数据—***
    @POST("search/words/select-automatically")
    suspend fun getAssociativeWord(@Body body: RequestBody): Response<AssociativeWordDTO>

    //***—搜索返回数据—***
    @POST("search/products/by-description")
    suspend fun getSearch(@Body body: RequestBody): Response<SearchEntityOneCodeDTO>

    //***—按套装搜索返回数据—***
    @POST("search/products/by-bundle")
    suspend fun searchByBundle(@Body body: RequestBody): Response<SearchEntityOneCodeDTO>

    //  搜索点进分类
    @POST("search/products/by-category")
    suspend fun getClassifySearch(@Body body: RequestBody): Response<SearchEntityOneCodeDTO>

    //  搜索点进分类二级详情
    @GET("search/categories/same-level/{categoryCode}")
    suspend fun getCategories(@Path("categoryCode") categoryCode: String): Response<CategoryCodesDTO>

    //商品全店库存
    @GET("data/stocklevel.json")
    suspend fun getStockLevel(): Response<StoreStockLevelEntity>

    //商品店铺库存
    @POST("store/site/stock")
    suspend fun getStoreInquiry(@Body body: RequestBody): Response<StoreInquiryDTO>

    //商品扫码结果
    @GET("product/sku/{pluCode}")
    suspend fun getScanCodeResult(@Path("pluCode") code: String): Response<ScanCodeDTO>

    //扫码用门店列表
    @POST("store/site/list")
    suspend fun getStoreIdResult(@Body body: RequestBody): Response<GetStoreIdDTO>

    //获取城市区域编码
    @POST("foundation/google/area-code")
    suspend fun getCity(@Body body: RequestBody): Response<CityEntity>

    //根据对应的经纬度获取城市信息
    @POST("foundation/google-geocode")
    suspend fun getAddress(@Body body: RequestBody): Response<AddressEntity>


    //***—CMS配置返回数据—***
    @GET("wechat/config_1/{language}/cms-wechat-config.json")
    suspend fun getCmsConfig(@Path("language") language: String, @Query("timestamp") timestamp: Long): Response<CmsConfigDTO>

    /**
     * Fetches the live CMS date file, which takes no parameters. It shares TimestampBeanDTO with
     * the preview/ variant below, so callers can read either one the same way.
     */
    @GET("wechat/cms-wechat-date.json")
    suspend fun getTimestamp():Response<TimestampBeanDTO>

    /**
     * This is the same file name as the live date request, under a preview/ prefix. Switching
     * between the two is purely a choice of method, since neither takes an argument.
     */
    @GET("preview/wechat/cms-wechat-date.json")
    suspend fun getPreviewTimestamp():Response<TimestampBeanDTO>

    /**
     * This mirrors getCmsConfig under the preview/ prefix and takes the same language and Long
     * timestamp. The timestamp becomes a query, so timestamp=42 yields
     * preview/wechat/config_1/zh_TW/cms-wechat-config.json?timestamp=42, and each new value gives
     * a distinct URL.
     */
    @GET("preview/wechat/config_1/{language}/cms-wechat-config.json")
    suspend fun getPreviewCmsConfig(@Path("language") language: String, @Query("timestamp") timestamp: Long):Response<CmsConfigDTO>

    // CMS页面组件列表
    @GET("cms/mobile/components-list/{cmsPagePath}")
    suspend fun getCmsPageSection(@Path("cmsPagePath") cmsPagePath: String): Response<CmsPageDTO>

    // CMS页面区块配置
    @GET("wechat/config_1/{language}/{cmsPagePath}")
    suspend fun getCmsPageSectionFromJson(@Path("language") language: String, @Path("cmsPagePath") cmsPagePath: String): Response<MutableMap<String, HomeSectionDTO>>

    /**
     * This is the preview counterpart of getCmsPageSectionFromJson and returns the same map of
     * section key to HomeSectionDTO. cmsPagePath is encoded as one segment, so it must be a bare
     * file name. For example, "home.json" maps to preview/wechat/config_1/zh_TW/home.json, while
     * "a/b.json" would be sent as a%2Fb.json.
     */
    @GET("preview/wechat/config_1/{language}/{cmsPagePath}")
    suspend fun getPreviewCmsPageSectionFromJson(@Path("language") language: String, @Path("cmsPagePath") cmsPagePath: String): Response<MutableMap<String, HomeSectionDTO>>

    //每日精选列表 slide 信息
    @GET("wechat/config_1/{language}/{path}")
    suspend fun getCertonaDailyRankHotSpotJson(@Path("language") language: String, @Path("path") path: String): Response<MutableMap<String, HomeSectionDTO>>

    //*****—注册登录返回数据—*******
    @POST("member/register")
    suspend fun registerByPhone(@Body body: RequestBody): Response<RegisteredDTO>

    /**
     * This is the phone-number route for resetting a password, under member/mobile/. The email
     * route, changePassword, posts to member/email/reset-password and decodes into the same
     * ChangePasswordDTO, so the result handling can be shared.
     */
    @POST("member/mobile/reset-password")
    suspend fun changePasswordByPhone(@Body body: RequestBody): Response<ChangePasswordDTO>

    /**
     * No path, query or body value names the member here. The request therefore carries nothing in
     * those parts that identifies whose data is returned.
     */
    @GET("member/info/query")
    suspend fun getPersonalData(): Response<PersonalDataDTO>

    /**
     * The update payload comes as a prebuilt RequestBody, so this interface sets no field names or
     * content type. Whatever the caller serialised is sent as is.
     */
    @POST("member/info/update")
    suspend fun updatePersonalData(@Body body: RequestBody): Response<UpdatePersonalDataDTO>

    /**
     * This is the phone counterpart of emailCheck. Both post a body to a member/.../check path,
     * but each decodes into its own DTO type.
     */
    @POST("member/mobile/check")
    suspend fun verifyPhoneNum(@Body body: RequestBody): Response<PhoneNumDTO>

    /**
     * This sends a code to a phone number. Checking that code goes through a separate call, either
     * verificationPhoneCode (member/register/valid-code) or one of the member/valid-captcha
     * methods.
     */
    @POST("member/mobile/send")
    suspend fun sendPhoneCode(@Body body: RequestBody): Response<SendPhoneCodeDTO>

    /**
     * This path is specific to registration. The general captcha check is a different endpoint,
     * member/valid-captcha.
     */
    @POST("member/register/valid-code")
    suspend fun verificationPhoneCode(@Body body: RequestBody): Response<VerificationCodeDTO>

    /**
     * The member/valid-captcha path is shared with validateEmailCode and verificationCode. This
     * method and validateEmailCode both decode into ValidateEmailCodeDTO, while verificationCode
     * decodes the same endpoint as VerificationCodeDTO.
     */
    @POST("member/valid-captcha")
    suspend fun validatePhoneCode(@Body body: RequestBody): Response<ValidateEmailCodeDTO>

    /**
     * This posts the binding request to member/bind-mobile, which is separate from the member-id
     * bind endpoints further down.
     */
    @POST("member/bind-mobile")
    suspend fun phoneBinding(@Body body: RequestBody): Response<PhoneBindingDTO>

    //**—收藏返回数据—**
    @GET("wishlist/favorite/{pid}")
    suspend fun getLikeState(@Path("pid") pid: String): Response<RemoveCollectDTO>

    /**
     * Removal, insertion and the GET state lookup by pid all decode into RemoveCollectDTO. One
     * parser therefore handles every favourite-toggle result.
     */
    @POST("wishlist/favorite/delete")
    suspend fun removeFavorite(@Body body: RequestBody): Response<RemoveCollectDTO>

    /**
     * This has the same body-in, RemoveCollectDTO-out shape as removeFavorite. Only the path
     * suffix (insert versus delete) decides which action the server performs.
     */
    @POST("wishlist/favorite/insert")
    suspend fun insertFavorite(@Body body: RequestBody): Response<RemoveCollectDTO>

    /**
     * This is the email twin of sendPhoneCode. Its code is later checked through
     * member/valid-captcha by validateEmailCode.
     */
    @POST("member/email/send")
    suspend fun sendEmailCode(@Body body: RequestBody): Response<SendEmailCodeDTO>

    /**
     * This is the second method bound to member/valid-captcha, with the same signature and
     * response type as validatePhoneCode. The two can be swapped at the HTTP level.
     */
    @POST("member/valid-captcha")
    suspend fun validateEmailCode(@Body body: RequestBody): Response<ValidateEmailCodeDTO>


    //-- 邮箱--邮件列表
    @GET("message/list/{code}")
    suspend fun getMailResponse(@Path("code") code: String,
                                @Query("page") page: Int?,
                                @Query("pageSize") pageSize: Int?): Response<MailDTO>
    // 邮箱--某条邮件详情
    @GET("message/detail/{msgId}")
    suspend fun getMessageDetail(@Path("msgId") msgId: String?): Response<MailDTO>

    // 邮箱--未读消息列表
    @GET("message/no-read/detail")
    suspend fun getMailTypeResponse(): Response<MailTypeDTO>

    /**
     * Email registration goes to member/email-register. Phone registration (registerByPhone) goes
     * to member/register, and both parse into RegisteredDTO.
     */
    @POST("member/email-register")
    suspend fun registered(@Body body: RequestBody): Response<RegisteredDTO>


    /**
     * This pre-checks an email address before registration or password reset. It mirrors
     * verifyPhoneNum on the phone side.
     */
    @POST("member/email/check")
    suspend fun emailCheck(@Body body: RequestBody): Response<EmailCheckDTO>

    /**
     * This is the email route for a password reset. It shares ChangePasswordDTO with
     * changePasswordByPhone.
     */
    @POST("member/email/reset-password")
    suspend fun changePassword(@Body body: RequestBody): Response<ChangePasswordDTO>

    /**
     * This is a parameterless GET under auth/ rather than member/. It is the only method in the
     * file outside the member/ tree that returns login-related data.
     */
    @GET("auth/user")
    suspend fun getUserData(): Response<GetUserDataDTO>

    // 获取加密后的会员ID
    @GET("member/aes/encrypt")
    suspend fun encryptMemberId(): Response<MemberIdDTO>

    /**
     * This posts to member/logout with a body. It is a different endpoint from logOut, which is a
     * parameterless GET on member/logout/revoke-token, so the two must not be swapped.
     */
    @POST("member/logout")
    suspend fun accountDelete(@Body body: RequestBody): Response<AccountDeleteDTO>

    /**
     * This is a parameterless GET on member/check/cancellation, and the response is decoded as
     * GetOrderDTO.
     */
    @GET("member/check/cancellation")
    suspend fun getOrder(): Response<GetOrderDTO>

    /**
     * This takes no body and reuses LogOutDTO, the same type the two unbind endpoints return.
     */
    @GET("member/logout/revoke-token")
    suspend fun logOut(): Response<LogOutDTO>

    /**
     * This is email login. It decodes into LoginDTO, the same type as quickLogin, so both paths
     * can feed one login-result handler.
     */
    @POST("member/email-login")
    suspend fun doLogin(@Body body: RequestBody): Response<LoginDTO>

    /**
     * This is a second login entry point with the same body and response types as doLogin. It
     * differs only in path.
     */
    @POST("member/quick-login")
    suspend fun quickLogin(@Body body: RequestBody): Response<LoginDTO>

    /**
     * This posts to member/union/subscription. The later subscription method posts to
     * member/subscription/save but parses the same SaveContactDTO.
     */
    @POST("member/union/subscription")
    suspend fun saveContact(@Body body: RequestBody): Response<SaveContactDTO>

    /**
     * This sends the slider-puzzle check payload as a prebuilt body under foundation/, next to the
     * area-code and geocode lookups.
     */
    @POST("foundation/slider-check")
    suspend fun getSliderCheck(@Body body: RequestBody): Response<SliderDTO>


    //获取个人页地址内容
    @GET("member/address/list")
    suspend fun getUserAddressList(): Response<UserAddressDTO>


    //获取购物车数量
    @GET("basket/cart/count")
    suspend fun getShoppingCarNum(): Response<Int>

    //获取库存时间配置
    @GET("data/{language}/inventoryTime.json")
    suspend fun getInventoryTime(@Path("language") language: String): Response<Map<String, String>>

    //门店库存关键词查询
    @POST("store/site/stock")
    suspend fun getKeyWords(@Body body: RequestBody): Response<KeyWordsDTO>

    //    立即购买 - 加入购物车接口
    @POST("basket/cart/insert")
    suspend fun getAddToShoppingCar(@Body body: RequestBody): Response<ProductAddCarDTO>

    //创建临时订单
    @POST("order/temp/create")
    suspend fun getCreateTempOrders(@Body body: RequestBody): Response<ProductsCreateTempOrdersDTO>

    //定金商品创建临时订单
    @POST("order/temp/create/deposit")
    suspend fun getCreateTempOrdersFromDeposit(@Body body: RequestBody): Response<ProductsCreateTempOrdersDTO>

    //自提门店列表
    @POST("store/pickup-site/list")
    suspend fun getStoreList(@Body body: RequestBody): Response<StorePickupDTO>

    //门店列表
    @POST("store/site/list")
    suspend fun getStoreListL3(@Body body: RequestBody): Response<StorePickupDTO>

    // 动态获取文案
    @GET("data/{language}/ANDROID/copyWriting.json")
    suspend fun getCopyWriting(@Path("language") language: String): Response<CopyWritingDTO>

    // 批量获取商品列表
    @POST("product/spu/list-more")
    suspend fun getNewCertonaList(@Body body: RequestBody): Response<NewCertonaProductListResponse>

    // 商品--当日精选排行标题
    @GET("data/rank_category.json")
    suspend fun getCertonaDailyRankJson(): Response<CertonaDailyRankTitleResponse>

    // 商品--推荐商品获取
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequst(@Query("trackingid") trackingid: String,
                                 @Query("url") url: String,
                                 @Query("scheme", encoded = true) scheme: String,
                                 @Query("gender") gender: String,
                                 @Query("categoryid", encoded = true) categoryid: String,
                                 @Query("output") output: String,
                                 @Query("appid") appid: String,
                                 @Query("customerid") customerid: String = ""):
            Response<CertonaItemResponse>

    /**
     * This sends the same recommendation GET as the matching getCertonaRequst, plus an environment
     * query that defaults to "STG". scheme and categoryid are marked encoded, so Retrofit inserts
     * them verbatim. A caller passing "a%2Cb" sends exactly that, whereas an unencoded query would
     * become "a%252Cb". When omitted, customerid defaults to an empty string, which is still sent
     * as a key with no value.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstStg(@Query("trackingid") trackingid: String,
                                    @Query("url") url: String,
                                    @Query("scheme", encoded = true) scheme: String,
                                    @Query( "gender") gender: String,
                                    @Query( "categoryid", encoded = true) categoryid: String,
                                    @Query( "output") output: String,
                                    @Query( "appid") appid: String,
                                    @Query( "customerid") customerid: String = "",
                                    @Query( "environment") environment: String = "STG"):
            Response<CertonaItemResponse>

    // 商品--推荐商品展示
    @POST("r2/resonance.aspx")
    suspend fun getCertonaRequst(@Body body: RequestBody): Response<CertonaItemResponse>

    // 商品--推荐商品获取全品类
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL2(@Query("trackingid") trackingid: String,
                                      @Query("url") url: String,
                                      @Query("scheme", encoded = true) scheme: String,
                                      @Query("gender") gender: String,
                                      @Query("output") output: String,
                                      @Query("appid") appid: String,
                                      @Query("customerid") customerid: String = ""):
            Response<CertonaItemResponse>

    /**
     * This matches getCertonaRequstForL2 plus environment=STG. It has no categoryid query at all,
     * so only scheme is sent pre-encoded.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL2Stg(@Query("trackingid") trackingid: String,
                                     @Query("url") url: String,
                                     @Query("scheme", encoded = true) scheme: String,
                                     @Query("gender") gender: String,
                                     @Query("output") output: String,
                                     @Query("appid") appid: String,
                                     @Query("customerid") customerid: String = "",
                                     @Query("environment") environment: String = "STG"):
            Response<CertonaItemResponse>

    // 商品--按商品获取推荐商品
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL4(@Query("trackingid") trackingid: String,
                                      @Query("url") url: String,
                                      @Query("scheme") scheme: String,
                                      @Query("event") gender: String,
                                      @Query("itemid") categoryid: String,
                                      @Query("output") output: String,
                                      @Query("appid") appid: String,
                                      @Query("customerid") customerid: String = ""):
            Response<CertonaItemResponse>

    /**
     * This matches getCertonaRequstForL4 plus environment=STG. The Kotlin argument named gender
     * fills the event query, and the one named categoryid fills itemid. Neither these nor scheme
     * are marked encoded, so Retrofit percent-encodes all three.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL4Stg(@Query("trackingid") trackingid: String,
                                         @Query("url") url: String,
                                         @Query("scheme") scheme: String,
                                         @Query("event") gender: String,
                                         @Query("itemid") categoryid: String,
                                         @Query("output") output: String,
                                         @Query("appid") appid: String,
                                         @Query("customerid") customerid: String = "",
                                         @Query("environment") environment: String = "STG"):
            Response<CertonaItemResponse>

    // 商品--搜索页推荐商品获取
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForSearch(@Query("trackingid") trackingid: String,
                                          @Query("url", encoded = true) url: String,
                                          @Query("scheme") scheme: String,
                                          @Query("output") output: String,
                                          @Query("appid") appid: String,
                                          @Query("customerid") customerid: String = ""):
            Response<CertonaItemResponse>

    /**
     * This matches getCertonaRequstForSearch plus environment=STG. Here url is the pre-encoded
     * query while scheme is encoded by Retrofit, which is the reverse of the category requests
     * above.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForSearchStg(@Query("trackingid") trackingid: String,
                                             @Query("url", encoded = true) url: String,
                                             @Query("scheme") scheme: String,
                                             @Query("output") output: String,
                                             @Query("appid") appid: String,
                                             @Query("customerid") customerid: String = "",
                                             @Query("environment") environment: String = "STG"):
            Response<CertonaItemResponse>

    // 商品--当日精选点击上报
    @GET("r2/resonance.aspx")
    suspend fun submitCertona(@Query("appid") appid: String,
                              @Query("trackingid") trackingid: String,
                              @Query("url") url: String,
                              @Query("event") event: String,
                              @Query("itemid") itemid: String,
                              @Query("customerid") customerid: String = "")

    /**
     * This method has no declared return type, so it returns Unit. Because no Response wrapper is
     * used, a non-2xx status is thrown as an HttpException instead of being returned. It adds
     * environment=STG to the six-argument submitCertona.
     */
    @GET("r2/resonance.aspx")
    suspend fun submitCertonaStg(@Query("appid") appid: String,
                                 @Query("trackingid") trackingid: String,
                                 @Query("url") url: String,
                                 @Query("event") event: String,
                                 @Query("itemid") itemid: String,
                                 @Query("customerid") customerid: String = "",
                                 @Query("environment") environment: String = "STG")

    // 商品--点击上报
    @GET("r2/resonance.aspx")
    suspend fun submitCertona(@Query("appid") appid: String,
                              @Query("trackingid") trackingid: String,
                              @Query("url") url: String,
                              @Query("customerid") customerid: String = "")

    /**
     * This overload drops event and itemid. Four positional strings (appid, trackingid, url,
     * customerid) resolve here, because the six-argument overload would be left without itemid.
     * Like the overload above, it throws on non-2xx instead of returning a status.
     */
    @GET("r2/resonance.aspx")
    suspend fun submitCertonaStg(@Query("appid") appid: String,
                                 @Query("trackingid") trackingid: String,
                                 @Query("url") url: String,
                                 @Query("customerid") customerid: String = "",
                                 @Query("environment") environment: String = "STG")

    // 获取手机国家号JSON
    @GET("data/{language}/country-code.json")
    suspend fun getCountryCode(@Path("language") language: String): Response<CountryCodeResponse>


    // 推荐PF
    @GET("product/third/recommend-pf")
    suspend fun getRecoPFItemList(@Query("schema") schema: String, @Query("product_ids") productId: String, @Query("product_genders") productGenders: String): Response<RecoPFResponse>

    // 推荐PF（排行）
    @GET("product/third/recommend-pf/ranking")
    suspend fun getRankRecoPFItemList(@Query("schema") schema: String, @Query("product_genders") productGenders: String): Response<RecoPFResponse>

    // 推荐PF性别匹配
    @GET("data/{language}/recopfGender.json")
    suspend fun getRecopfGender(@Path("language") language: String): Response<Map<String, RecopfGenderResponse>>

    /**
     * This uses the same NewCertonaProductListResponse as getNewCertonaList. Similar-item results
     * and batch product lists therefore share one parser and one list shape.
     */
    @POST("product/mobile/similar")
    suspend fun getSimilarList(@Body body: RequestBody): Response<NewCertonaProductListResponse>

    //    加入购物车前调用接口
    @POST("product/spu/size-list")
    suspend fun getProductInfoAndImg(@Body body: RequestBody): Response<HttpHomePageAndImgResponse>

    //    预售商品加入购物车前调用接口
    @POST("foundation/preorder/ship-date")
    suspend fun preorderDataTip(@Body body: RequestBody): Response<PreOrderDateResponse>

    //    商品加入购物车前调用接口购买限制
    @POST("promotion/product/purchase-limit")
    suspend fun purchaseLimit(@Body body: RequestBody): Response<HttpStoresAndDistributionResponse>

    //    官方搭配 stylingbook
    @POST("product/styling/list")
    suspend fun getOfficialStylingAndStylingHint(@Body body: RequestBody): Response<HttpOfficialStylingAndHintResponse>

    //    大促开关
    @GET("data/big_promotion_switch.json")
    suspend fun getBigPromotion(): Response<PromotionDTO>

    //    商品详情
    @GET("product/detail-more")
    suspend fun productDetail(@QueryMap productCode: Map<String, String>): Response<ProductInfoDTO>

    //    即将过期优惠券
    @GET("promotion/coupon/expire")
    suspend fun getExpireCoupon(): Response<NewCouponDTO>

    //    购物车凑单促销信息
    @GET("basket/cart/sale/make-up")
    suspend fun getShoppingPromotion(@Query("distribution") distribution: String, @Query("shippingType") shippingType: String): Response<PromotionInfo>

    //    检查优惠券有效性
    @GET("promotion/coupon/write-off/{couponId}")
    suspend fun getCouponCheck(@Path("couponId") couponId: String): Response<CouponCheckDTO>

    //门店自提库存查询
    @POST("inventory/stock/pickup")
    suspend fun getPickUpStore(@Body body: RequestBody): Response<PickupStoreRepository>

    //优惠券列表
    @POST("promotion/coupon/list")
    suspend fun getCouponResponseNew(@Body body: RequestBody): Response<NewCouponDTO>

    //优惠券兑换
    @GET("promotion/coupon/exchange/{number}")
    suspend fun getCouponExchangeResponse(@Path("number") number: String): Response<ExchangeDTO>

    //获取用户收藏商品列表
    @POST("wishlist/favorite/list")
    suspend fun getCollectDTO(@Body body: RequestBody): Response<CollectDTO>

    /**
     * This is the third method on member/valid-captcha. Its signature matches validatePhoneCode
     * and validateEmailCode, but it decodes the response as VerificationCodeDTO, so the chosen
     * method decides which fields are read.
     */
    @POST("member/valid-captcha")
    suspend fun verificationCode(@Body body: RequestBody): Response<VerificationCodeDTO>

    //获取配送地址位置
    @GET("data/{language}/address-all.json")
    suspend fun getHkAddress(@Path("language") language: String): Response<AddressResponse>

    //--获取台湾的配送地址
    @GET("data/zh_TW/address-all.json")
    suspend fun getTwAddress(): Response<AddressResponse>

    //到货提醒订阅
    @POST("member/stock-subscription")
    suspend fun stockSubscription(@Body body: RequestBody): Response<StockSubscriptionResponse>

    // --获取商品角标配置
    @GET("data/{language}/product_corner.json")
    suspend fun getProductCorner(@Path("language") language: String): Response<ProductCornerResponse>

    //广告首页弹窗
    @GET("data/{language}/popup-content.json")
    suspend fun getPopupData(@Path("language") language: String): Response<MainPopupEntity>

    //主页顶部滚动公告
    @GET("data/{language}/tickersManage.json")
    suspend fun getTickerInfo(@Path("language") language: String): Response<TopTickerDTO>

    //EC注册接口
    @POST("member/global/app-member-id/generate")
    suspend fun getEcRegister(@Body body: RequestBody): Response<EcRegisterDTO>

    /**
     * This is the global unregister call. Its HK twin, delEcMemberIdHK, drops the global/ segment,
     * and both return EcRegisterDTO. Each global member-id endpoint (generate, bind, unbind,
     * unregister) has an HK counterpart built the same way.
     */
    @POST("member/global/app-member-id/unregister")
    suspend fun delEcMemberId(@Body body: RequestBody): Response<EcRegisterDTO>

    //  绑定接口
    @POST("member/global/app-member-id/bind")
    suspend fun bindLinkage(@Body body: RequestBody): Response<BindLinkageDTO>

    //  解绑接口
    @POST("member/global/app-member-id/unbind")
    suspend fun unbindLinkage(@Body boby: RequestBody): Response<LogOutDTO>

    //  HK绑定接口
    @POST("member/app-member-id/bind")
    suspend fun bindLinkageHK(@Body body: RequestBody): Response<BindLinkageDTO>

    //  HK注册接口
    @POST("member/app-member-id/generate")
    suspend fun getEcRegisterHK(@Body body: RequestBody): Response<EcRegisterDTO>

    //  HK取消注册接口
    @POST("member/app-member-id/unregister")
    suspend fun delEcMemberIdHK(@Body body: RequestBody): Response<EcRegisterDTO>

    //  HK解绑接口
    @POST("member/app-member-id/unbind")
    suspend fun unbindLinkageHK(@Body boby: RequestBody): Response<LogOutDTO>

    //更新设备信息接口
    @POST("member/global/app-push/update/device")
    suspend fun getDeviceInfo(@Body body: RequestBody): Response<DeviceInfoDTO>

    //    获取评论列表接口（未登录）
    @POST("review/comment/guest/list")
    suspend fun getProductCommentNoToken(@Body requestBody: RequestBody): Response<EvaluationInfo>

    //    获取评论列表接口（已登录）
    @POST("review/comment/list")
    suspend fun getProductCommentWithToken(@Body requestBody: RequestBody): Response<EvaluationInfo>

    //    用户对评论点赞接口
    @POST("review/comment/like")
    suspend fun getGiveLike(@Body body: RequestBody): Response<ProductsGiveLikeDTO>

    //    用户对评论点踩接口
    @POST("review/comment/dis-like")
    suspend fun doProductDislike(@Body body: RequestBody): Response<ProductsGiveLikeDTO>

    //获取推送消息
    @POST("member/global/app-push/message")
    suspend fun getMessageBox(@Body body: RequestBody): Response<MessageBoxDTO>

    // --获取商品评价页的关键词选择配置表
    @GET("data/{language}/commentAgeGroup.json")
    suspend fun getCommentAgeGroup(@Path("language") language: String): Response<CommentDataDTO>

    /**
     * This is one of the per-language comment-option files. The age-group, sex, height and weight
     * files all decode into CommentDataDTO and differ only by file name.
     */
    @GET("data/{language}/commentSex.json")
    suspend fun getCommentSex(@Path("language") language: String): Response<CommentDataDTO>

    /**
     * This follows the same data/{language}/ pattern and CommentDataDTO shape as getCommentSex.
     * With language "zh_TW" it fetches data/zh_TW/commentUserHeight.json.
     */
    @GET("data/{language}/commentUserHeight.json")
    suspend fun getCommentUserHeight(@Path("language") language: String): Response<CommentDataDTO>

    /**
     * This is the last of the four comment-option lookups. It fetches commentUserWeight.json for
     * the given language and returns the same CommentDataDTO as the others.
     */
    @GET("data/{language}/commentUserWeight.json")
    suspend fun getCommentUserWeight(@Path("language") language: String): Response<CommentDataDTO>

    //    推送接口：注册token
    @POST("hkapppush_filebase_cms/api/push/push_register")
    suspend fun bindHKAppPushToken(@Body body: RequestBody): Response<HKPushResponse>

    //    推送接口：注销token
    @POST("hkapppush_filebase_cms/api/push/push_no_register")
    suspend fun unbindHKAppPushToken(@Body body: RequestBody): Response<HKPushResponse>

    //    推送接口：追踪点击状态
    @POST("hkapppush_filebase_cms/api/push/push_receipt")
    suspend fun receiptHKAppPush(@Body body: RequestBody): Response<HKPushResponse>

    //    推送接口：为市场活动订阅/退订
    @POST("api/subscribe_topic")
    suspend fun topicHKAppPush(@Body body: RequestBody): Response<HKPushResponse>

    //保存视频网络偏好设置
    @POST("member/video/prefer-net/save")
    suspend fun updateVideoSetting(@Body body: RequestBody): Response<VideoSettingResponse>

    //    订阅公告保存
    @POST("member/subscription/save")
    suspend fun subscription(@Body body: RequestBody): Response<SaveContactDTO>

    //    微信支付
    @POST("payment/third/pay/mobile/wechat")
    suspend fun wechatAppPay(@Body body: RequestBody): Response<WechatPayDTO>
}
