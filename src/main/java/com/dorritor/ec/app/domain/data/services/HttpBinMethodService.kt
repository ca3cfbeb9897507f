/*
 * Declares the Retrofit interface the app uses to reach its backend services, with one annotated
 * method per HTTP endpoint. Callers build each request body as an okhttp3 RequestBody, or as
 * headers, path pieces and query values, and Retrofit's generated proxy turns each call into a
 * request against the base URL of the Retrofit instance that created it. Almost every method
 * suspends and returns a retrofit2 Response, so an HTTP error status arrives as a Response whose
 * body() is null rather than as an exception; a network failure is still thrown. Several endpoints
 * share one path or one response type, so changing a shared DTO affects every method listed with
 * it. Many paths end in a fixed zh_TW segment, while others take the language as an apiLanguage
 * path argument.
 */
package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.data.datamapping.HttpBinResponseDTO
import com.dorritor.ec.app.domain.data.datamapping.TestBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostFormBean
import com.dorritor.ec.app.domain.data.datamapping.TestPostJsonBean
import com.dorritor.ec.app.domain.data.datamapping.accountBinding.AccountBindingDTO
import com.dorritor.ec.app.domain.data.datamapping.accountBinding.AccountCancelOrBindingDTO
import com.dorritor.ec.app.domain.data.datamapping.accountDelete.AccountDeleteDTO
import com.dorritor.ec.app.domain.data.datamapping.accountDelete.GetOrderDTO
import com.dorritor.ec.app.domain.data.datamapping.address.AddressDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsConfig.CmsConfigDTO
import com.dorritor.ec.app.domain.data.datamapping.cmsConfig.TimestampBeanDTO
import com.dorritor.ec.app.domain.data.datamapping.collect.CollectDTO
import com.dorritor.ec.app.domain.data.datamapping.collect.StylingBookDTO
import com.dorritor.ec.app.domain.data.datamapping.collect.removeCollect.RemoveCollectDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.CouponDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.check.CouponCheckDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.exchange.ExchangeDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.getKey.GetKeyDTO
import com.dorritor.ec.app.domain.data.datamapping.coupon.sliderCheck.SliderCheckDTO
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
import com.dorritor.ec.app.domain.data.datamapping.login.LoginThirdPartyDTO
import com.dorritor.ec.app.domain.data.datamapping.mail.MailDTO
import com.dorritor.ec.app.domain.data.datamapping.mailType.MailTypeDTO
import com.dorritor.ec.app.domain.data.datamapping.memberId.MemberIdDTO
import com.dorritor.ec.app.domain.data.datamapping.messageBox.MessageBoxDTO
import com.dorritor.ec.app.domain.data.datamapping.moreThanProductNum.MTProNumDTO
import com.dorritor.ec.app.domain.data.datamapping.myAccount.LogOutDTO
import com.dorritor.ec.app.domain.data.datamapping.personalData.PersonalDataDTO
import com.dorritor.ec.app.domain.data.datamapping.personalData.UpdatePersonalDataDTO
import com.dorritor.ec.app.domain.data.datamapping.phoneBinding.PhoneBindingDTO
import com.dorritor.ec.app.domain.data.datamapping.phoneBinding.ValidateCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.ProductsTitleDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.addressDTO.ProductsAddressItemDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.GiveLikeDTO.ProductsGiveLikeDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LikeNumDTO.ProductsCommentLikeNumDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.LoadMoreDTO.ProductsCommentLoadMoreDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.commentDTO.ProductsCommentDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.createTempOrdersDTO.ProductsCreateTempOrdersDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.homePageDTO.ProductsHomePageDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.imageDTO.ProductsImageDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.lookBookDTO.LookBookDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.pantsLengthDTO.PantsLengthDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.preSaleDTO.PreSaleDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.productStockLevel.StockLevelDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.productsAddToShoppingCarDTO.ProductAddCarDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.salesReturnDTO.ProductsSalesReturnDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.storeDTO.ProductsStoreDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesAndDistributionDTO.StoresAndDistributionDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.storesToTheDTO.ProductsStoresToTheDTO
import com.dorritor.ec.app.domain.data.datamapping.productsDTO.styleingBookDTO.ProductsStylingBookDTO
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionDTO
import com.dorritor.ec.app.domain.data.datamapping.refreshToken.RefreshTokenDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.PhoneNumDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.RegisteredDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SaveContactDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SendPhoneCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.SliderDTO
import com.dorritor.ec.app.domain.data.datamapping.registered.VerificationCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.scanCode.GetStoreIdDTO
import com.dorritor.ec.app.domain.data.datamapping.scanCode.ScanCodeDTO
import com.dorritor.ec.app.domain.data.datamapping.search.HotSearchDTO
import com.dorritor.ec.app.domain.data.datamapping.search.NewHotSearchDTO
import com.dorritor.ec.app.domain.data.datamapping.search.SearchEntityDTO
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.KeyWordsDTO
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreInquiryDTO
import com.dorritor.ec.app.domain.data.datamapping.storePickup.StorePickupDTO
import com.dorritor.ec.app.domain.data.datamapping.thirdphoneBinding.ThirdPhoneBindingDTO
import com.dorritor.ec.app.domain.data.datamapping.tokenByCode.TokenByCodeDTO
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaDailyRankTitleResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaItemResponse
import com.dorritor.ec.app.domain.domain.entities.certona.CertonaProductListResponse
import com.dorritor.ec.app.domain.domain.entities.pickupStore.PickupStoreRepository
import com.dorritor.ec.app.domain.domain.entities.productinfo.EvaluationInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpAreaAndStorePickupBinResponse

import java.util.HashMap
import java.util.LinkedHashMap

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.QueryName

/**
 * Every relative path below is resolved against the base URL of whichever Retrofit instance
 * creates this interface, so an endpoint only reaches its intended server when the interface comes
 * from the Retrofit configured for that server.
 */
interface HttpBinMethodService {

    /**
     * The leading slash makes this path absolute on the host, so it drops any path in the base
     * URL: a base URL of host/api/ turns into host/get, while a path without the slash would
     * become host/api/get.
     */
    @GET("/get")
    suspend fun doGet(): Response<HttpBinResponseDTO>

    /**
     * Reads the same file as getBigPromotion and getPantsLength, but the leading slash resolves it
     * from the host root instead of under the base URL's path. Each method parses it into its own
     * type.
     */
    @GET("/data/big_promotion_switch.json")
    suspend fun getJson(): Response<TestBean>

    /**
     * Form-encoded POST: each map entry is sent as name=value in the body, using the value's
     * toString() and percent-encoding it. Retrofit rejects a null value in a field map, and the
     * non-null Any type keeps nulls out at compile time.
     */
    @FormUrlEncoded
    @POST("/datarcvr/event")
    suspend fun postFrom(@FieldMap params: HashMap<String, Any>): Response<TestPostFormBean>

    /**
     * The leading slash resolves from the host root. This call uses zh_CN where most others use
     * zh_TW, and the Content-Type comes from the RequestBody that the caller builds.
     */
    @POST("/h/hmall-store-service/i/site/speed/mobile/queryOthers/zh_CN")
    suspend fun postJson(@Body body: RequestBody): Response<TestPostJsonBean>

    /**
     * The RequestBody passed here is sent unchanged, so its JSON shape and media type are entirely
     * the caller's responsibility.
     */
    @POST("hmall-ur-service/band/mobile/zh_TW")
    suspend fun phoneBinding(@Body body: RequestBody): Response<PhoneBindingDTO>

    @POST("hmall-thirdparty-service/thirdParty/registerBandWithOpenId/zh_TW")
    suspend fun thirdPhoneBinding(@Body body: RequestBody): Response<ThirdPhoneBindingDTO>

    @POST("hmall-ur-service/register/zh_TW")
    suspend fun registered(@Body body: RequestBody): Response<RegisteredDTO>

    /**
     * t is rendered as its decimal text and appended as ?t=value, so every distinct value produces
     * a distinct URL. The JSON body is sent unchanged.
     */
    @POST("hmall-sms-service/mobile/send/zh_TW")
    suspend fun sendPhoneCode(@Query("t") t: Long, @Body body: RequestBody): Response<SendPhoneCodeDTO>

    /**
     * Unlike the RequestBody methods, this body is a plain String, so the Retrofit converter that
     * serializes Strings decides the bytes sent. The fixed header sets the Content-Type to
     * text/plain.
     */
    @Headers("Content-Type: text/plain")
    @POST("hmall-ur-service/i/checkEmail/zh_TW")
    suspend fun emailCheck(@Query("t") t: Long, @Body body: String): Response<EmailCheckDTO>

    /**
     * Shares its response type with validatePhoneCode, so a field added to ValidateEmailCodeDTO
     * must make sense for both the email and the phone reset flows.
     */
    @POST("hmall-ur-service/email/validateCode/zh_TW")
    suspend fun validateEmailCode(@Body body: RequestBody): Response<ValidateEmailCodeDTO>

    /**
     * The path differs from validateEmailCode only by the extra b segment, and the response parses
     * into the phone-binding ValidateCodeDTO.
     */
    @POST("hmall-ur-service/email/validateCode/b/zh_TW")
    suspend fun validateCode(@Body body: RequestBody): Response<ValidateCodeDTO>

    /**
     * Phone-based password reset validation reuses the email validation DTO, so both responses
     * must fit the same JSON shape.
     */
    @POST("hmall-ur-service/i/resetPasswordValidateCode/zh_TW")
    suspend fun validatePhoneCode(@Body body: RequestBody): Response<ValidateEmailCodeDTO>

    /**
     * Its path lacks the email segment that validateEmailCode has, and the response parses into
     * the registration VerificationCodeDTO.
     */
    @POST("hmall-ur-service/validateCode/zh_TW")
    suspend fun verificationCode(@Body body: RequestBody): Response<VerificationCodeDTO>

    /**
     * A phone-number check used during registration, whose result parses into PhoneNumDTO.
     */
    @POST("hmall-ur-service/checkMobile/zh_TW")
    suspend fun verifyPhoneNum(@Body body: RequestBody): Response<PhoneNumDTO>

    /**
     * Registration and deletion both parse into EcRegisterDTO, so that type must fit the responses
     * of appRegister and appDelete alike.
     */
    @POST("hmall-ur-service/i/app/appRegister")
    suspend fun getEcRegister(@Body body: RequestBody): Response<EcRegisterDTO>

    /**
     * Posts to appDelete but returns the same EcRegisterDTO as getEcRegister.
     */
    @POST("hmall-ur-service/i/app/appDelete")
    suspend fun delEcMemberId(@Body body: RequestBody): Response<EcRegisterDTO>

    /**
     * Despite the get prefix this is a POST carrying the caller's device data to updateDeviceInfo.
     */
    @POST("hmall-ur-service/i/app/updateDeviceInfo")
    suspend fun getDeviceInfo(@Body body: RequestBody): Response<DeviceInfoDTO>

    /**
     * Shares ChangePasswordDTO with changePasswordByPhone. The two differ only in the reset versus
     * mobile-reset path segment.
     */
    @POST("hmall-ur-service/password/reset/zh_TW")
    suspend fun changePassword(@Body body: RequestBody): Response<ChangePasswordDTO>

    @POST("hmall-ur-service/password/mobile-reset/zh_TW")
    suspend fun changePasswordByPhone(@Body body: RequestBody): Response<ChangePasswordDTO>

    /**
     * The email counterpart of sendPhoneCode, but without the t query parameter.
     */
    @POST("hmall-sms-service/email/send/zh_TW")
    suspend fun sendEmailCode(@Body body: RequestBody): Response<SendEmailCodeDTO>

    /**
     * No return type is declared, so the caller gets nothing back from the response. An empty
     * customerid is still sent as customerid= with no value, because only a null query value is
     * left out and the type does not allow null.
     */
    @GET("r2/resonance.aspx")
    suspend fun submitCertona(
            @Query("appid") appid: String,
            @Query("trackingid") trackingid: String,
            @Query("url") url: String,
            @Query("event") event: String,
            @Query("itemid") itemid: String,
            @Query("customerid") customerid: String = ""
    )

    /**
     * An overload of the call above without event and itemid. Kotlin chooses between the two by
     * the arguments given, and both send the same GET to r2/resonance.aspx.
     */
    @GET("r2/resonance.aspx")
    suspend fun submitCertona(
            @Query("appid") appid: String,
            @Query("trackingid") trackingid: String,
            @Query("url") url: String,
            @Query("customerid") customerid: String = ""
    )


    /**
     * Posts a keyword search for stores that hold stock, and parses the result into KeyWordsDTO.
     */
    @POST("hmall-sc-service/i/storeSearch/searchStoreWithStock/twInfo/zh_TW")
    suspend fun getKeyWords(@Body body: RequestBody): Response<KeyWordsDTO>

    @POST("h/hmall-store-service/i/site/stock/twInfo/zh_TW")
    suspend fun getStoreInquiry(@Body body: RequestBody): Response<StoreInquiryDTO>

    /**
     * Stock pickup details parse into PickupStoreRepository, a type from the entities package
     * rather than from datamapping.
     */
    @POST("h/stock/stock/queryPickupStockDetail/zh_TW")
    suspend fun getPickUpStore(@Body body: RequestBody): Response<PickupStoreRepository>

    /**
     * getStorePickup, getPickupAnother and getStoreList all parse into StorePickupDTO, so that
     * type has to fit three different store endpoints.
     */
    @POST("h/hmall-store-service/i/site/stock/mobile/queryOthers/zh_TW")
    suspend fun getStorePickup(@Body body: RequestBody): Response<StorePickupDTO>

    @POST("h/hmall-store-service/i/site/siteIPad/querySites/zh_TW")
    suspend fun getPickupAnother(@Body body: RequestBody): Response<StorePickupDTO>

    /**
     * Uses the same queryOthers endpoint family as getStorePickup, but with the zh_CN segment and
     * a different response type.
     */
    @POST("h/hmall-store-service/i/site/stock/mobile/queryOthers/zh_CN")
    suspend fun getStores(@Body body: RequestBody): Response<ProductsStoresToTheDTO>

    /**
     * Has no locale segment and no h/ prefix, unlike the other queryOthers paths.
     */
    @POST("hmall-store-service/i/site/speed/mobile/queryOthers")
    suspend fun getStoreIdResult(@Body body: RequestBody): Response<GetStoreIdDTO>

    @POST("h/hmall-ur-service/customer/info/saveContactInfo/zh_TW")
    suspend fun saveContact(@Body body: RequestBody): Response<SaveContactDTO>

    /**
     * Each entry of headerParams becomes a request header for this call only, which lets the
     * caller add headers that the shared client does not set.
     */
    @POST("h/hmall-sc-service/i/storeSearch/mobile/searchStoreNameList/zh_TW")
    suspend fun getStoreList(@HeaderMap headerParams: Map<String, String>, @Body body: RequestBody): Response<StorePickupDTO>

    @POST("hmall-ur-service/i/login/revokeToken/zh_TW")
    suspend fun logOut(): Response<LogOutDTO>

    @GET("auth/user/zh_TW")
    suspend fun getUserData(): Response<GetUserDataDTO>

    /**
     * apiLanguage replaces {apiLanguage}; for example, zh_TW gives h/cart/cart/insert/zh_TW. The
     * parameter order does not matter because the placeholder is matched by name.
     */
    @POST("h/cart/cart/insert/{apiLanguage}")
    suspend fun getAddToShoppingCar(@Body body: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<ProductAddCarDTO>

    /**
     * Shares ProductsCreateTempOrdersDTO with the FromDeposit variant below, so both order flows
     * parse the same shape.
     */
    @POST("h/hmall-od-service/order/createTempOrders/{apiLanguage}")
    suspend fun getCreateTempOrders(
            @Body body: RequestBody,
            @Path("apiLanguage") apiLanguage: String
    ): Response<ProductsCreateTempOrdersDTO>

    /**
     * Same as getCreateTempOrders except for the FromDeposit path segment.
     */
    @POST("h/hmall-od-service/order/createTempOrdersFromDeposit/{apiLanguage}")
    suspend fun getCreateTempOrdersFromDeposit(
            @Body body: RequestBody,
            @Path("apiLanguage") apiLanguage: String
    ): Response<ProductsCreateTempOrdersDTO>

    /**
     * The older recommend-word endpoint. getNewHotSearch reads a different path and parses into
     * NewHotSearchDTO.
     */
    @GET("hmall-bd-service/recommendWord/getRecommendWord/zh_TW")
    suspend fun getHotSearch(): Response<HotSearchDTO>

    @GET("p/pagecommonaggr/anonymous/getRecommendWord/zh_TW")
    suspend fun getNewHotSearch(): Response<NewHotSearchDTO>

    /**
     * getSearch and getClassifySearch both parse into SearchEntityDTO. Only the path decides
     * whether the search is by description or by category code.
     */
    @POST("hmall-sc-service/search/searchWithDescriptionAndConditions/zh_TW")
    suspend fun getSearch(@Body body: RequestBody): Response<SearchEntityDTO>

    @POST("hmall-sc-service/search/searchWithCategoryCodeAndConditions/zh_TW")
    suspend fun getClassifySearch(@Body body: RequestBody): Response<SearchEntityDTO>

    /**
     * Path arguments are bound by name and not by position, so although apiLanguage is declared
     * first, pid P1 with zh_TW still produces .../isFavorite/P1/zh_TW.
     */
    @GET("h/hmall-favorite-service/customer/favorite/isFavorite/{pid}/{apiLanguage}")
    suspend fun getLikeState(@Path("apiLanguage") apiLanguage: String,
                             @Path("pid") pid: String): Response<RemoveCollectDTO>

    /**
     * Locale fixed to zh_TW; productsRemoveFavorite does the same delete under h/ with a
     * caller-chosen language.
     */
    @POST("hmall-favorite-service/customer/favorite/delete/{pid}/zh_TW")
    suspend fun removeFavorite(@Path("pid") pid: String): Response<RemoveCollectDTO>

    /**
     * Inserts a favorite with extra per-call headers. productsInsertFavorite posts to the h/
     * variant with a language path argument and no header map.
     */
    @POST("hmall-favorite-service/customer/favorite/insert/zh_TW")
    suspend fun insertFavorite(@HeaderMap headerParams: Map<String, String>, @Body body: RequestBody): Response<RemoveCollectDTO>


    @POST("h/hmall-favorite-service/customer/favorite/insert/{apiLanguage}")
    suspend fun productsInsertFavorite(@Body body: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<RemoveCollectDTO>

    /**
     * Both placeholders are filled by name, and each value is percent-encoded, so a slash inside
     * pid would become %2F instead of a new path segment.
     */
    @POST("h/hmall-favorite-service/customer/favorite/delete/{pid}/{apiLanguage}")
    suspend fun productsRemoveFavorite(@Path("pid") pid: String, @Path("apiLanguage") apiLanguage: String): Response<RemoveCollectDTO>

    /**
     * page and size are nullable in the signature, but Retrofit throws IllegalArgumentException
     * when a path value is null, so callers must pass numbers; for example, code A, page 1 and
     * size 20 give .../info/A/1/20/zh_TW.
     */
    @GET("hmall-message-service/siteMsg/info/{code}/{page}/{size}/zh_TW")
    suspend fun getMailResponse(
            @HeaderMap headerParams: Map<String, String>,
            @Path("code") code: String,
            @Path("page") page: Int?,
            @Path("size") size: Int?
    ): Response<MailDTO>

    /**
     * Lists the message types using only per-call headers.
     */
    @GET("hmall-message-service/siteMsg/list/zh_TW")
    suspend fun getMailTypeResponse(@HeaderMap headerParams: Map<String, String>): Response<MailTypeDTO>

    /**
     * The same address file as getAllAddress with the language fixed, but it parses into a single
     * AddressDTO rather than a list of ProductsAddressItemDTO.
     */
    @GET("data/zh_TW/address-all.json")
    suspend fun getAddress(): Response<AddressDTO>

    @GET("hmall-ur-service/customer/info/query/zh_TW")
    suspend fun getPersonalData(): Response<PersonalDataDTO>

    /**
     * Pairs with getPersonalData: the GET reads the profile, and this POST sends the changed
     * fields as the caller's RequestBody.
     */
    @POST("hmall-ur-service/customer/info/update/zh_TW")
    suspend fun updatePersonalData(@Body body: RequestBody): Response<UpdatePersonalDataDTO>

    /**
     * The body must not be null: Retrofit rejects a null @Body value, so neither this nor the
     * other body calls' types allow it.
     */
    @POST("hmall-favorite-service/customer/favorite/list/zh_TW")
    suspend fun getCollectDTO(@HeaderMap headerParams: Map<String, String>, @Body body: RequestBody): Response<CollectDTO>

    /**
     * The couponId is percent-encoded into the path and no body is sent, so the request carries
     * only the coupon identifier and the given headers.
     */
    @POST("h/hmall-promotion-service/sale/coupon/useOfflineCoupon/{couponId}/zh_TW")
    suspend fun getCouponCheck(@HeaderMap headerParams: Map<String, String>, @Path("couponId") couponId: String): Response<CouponCheckDTO>

    /**
     * number is placed in the path as one percent-encoded segment.
     */
    @POST("h/hmall-promotion-service/sale/coupon/exchange/{number}/zh_TW")
    suspend fun getCouponExchangeResponse(@HeaderMap headerParams: Map<String, String>, @Path("number") number: String): Response<ExchangeDTO>

    /**
     * A fixed path with only per-call headers and no body or arguments.
     */
    @POST("h/hmall-promotion-service/sale/coupon/exchange/sdaasd/zh_TW")
    suspend fun getCouponGetKey(@HeaderMap headerParams: Map<String, String>): Response<GetKeyDTO>

    /**
     * The older coupon list, which takes per-call headers. getCouponResponseNew posts to newList
     * without a header map and parses into NewCouponDTO.
     */
    @POST("hmall-promotion-service/sale/coupon/coupon/list/zh_TW")
    suspend fun getCouponResponse(@HeaderMap headerParams: Map<String, String>, @Body body: RequestBody): Response<CouponDTO>

    @POST("hmall-promotion-service/sale/coupon/coupon/newList/zh_TW")
    suspend fun getCouponResponseNew(@Body body: RequestBody): Response<NewCouponDTO>

    /**
     * The same check path as getSlider but under the h/ prefix, with per-call headers, and parsed
     * into SliderCheckDTO instead of SliderDTO.
     */
    @POST("h/hmall-verification-service/v/check/zh_TW")
    suspend fun getCouponSliderCheck(@HeaderMap headerParams: Map<String, String>, @Body body: RequestBody): Response<SliderCheckDTO>

    /**
     * A POST with no body that checks the user's orders before account cancellation, and parses
     * into GetOrderDTO.
     */
    @POST("h/hmall-od-service/order/checkForUserCancellation/zh_TW")
    suspend fun getOrder(): Response<GetOrderDTO>

    @POST("hmall-thirdparty-service/thirdParty/login/zh_TW")
    suspend fun doLoginThirdParty(@Body body: RequestBody): Response<LoginThirdPartyDTO>

    /**
     * timestamp is appended as ?timestamp=value, so each new value asks for the JSON file under a
     * new URL.
     */
    @GET("wechat/config_1/zh_TW/cms-wechat-config.json")
    suspend fun getCmsConfig(@Query("timestamp") timestamp: Long): Response<CmsConfigDTO>

    /**
     * The file name is filled into {Path}, and because path values are percent-encoded, homePath
     * must be one segment: a/b.json would be sent as a%2Fb.json. The JSON object's keys become the
     * map keys.
     */
    @GET("wechat/config_1/zh_TW/{Path}")
    suspend fun getHomeData(@Path("Path") homePath: String): Response<Map<String, HomeSectionDTO>>

    /**
     * Reads a static comments JSON file per language and product, filling both placeholders by
     * name.
     */
    @GET("data/products/comments/{apiLanguage}/{pid}.json")
    suspend fun getProductsComment(@Path("apiLanguage") apiLanguage: String,
                                   @Path("pid") pid: String): Response<ProductsCommentDTO>

    /**
     * Differs from getProductCommentNoToken only by the anonymous path segment, and both parse
     * into EvaluationInfo, so either response can be handled by the same code.
     */
    @POST("p/pagecommonaggr/comment/getCommentForL4/{apiLanguage}")
    suspend fun getProductCommentWithToken(@Body requestBody: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<EvaluationInfo>

    @POST("p/pagecommonaggr/comment/anonymous/getCommentForL4/{apiLanguage}")
    suspend fun getProductCommentNoToken(@Body requestBody: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<EvaluationInfo>

    /**
     * A paired endpoint: getProductDetailInfo reaches the anonymous path, and both return
     * ProductInfo.
     */
    @POST("p/pagecommonaggr/product/getProductInfoForL4/{apiLanguage}")
    suspend fun getProductDetailInfoWithToken(@Body requestBody: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<ProductInfo>

    @POST("p/pagecommonaggr/product/anonymous/getProductInfoForL4/{apiLanguage}")
    suspend fun getProductDetailInfo(@Body requestBody: RequestBody, @Path("apiLanguage") apiLanguage: String): Response<ProductInfo>

    /**
     * Posts to the i/ like-info endpoint to read like counts.
     */
    @POST("hmall-comment-service/i/getAllLikeInfo/{apiLanguage}")
    suspend fun getProductsCommentLikeNum(@Body body: RequestBody,
                                          @Path("apiLanguage") apiLanguage: String): Response<ProductsCommentLikeNumDTO>

    /**
     * getGiveLike and doProductDislike share ProductsGiveLikeDTO and differ only in likeOperate
     * versus dislikeOperate.
     */
    @POST("hmall-comment-service/likeOperate/{apiLanguage}")
    suspend fun getGiveLike(@Body body: RequestBody,
                            @Path("apiLanguage") apiLanguage: String): Response<ProductsGiveLikeDTO>

    @POST("hmall-comment-service/dislikeOperate/{apiLanguage}")
    suspend fun doProductDislike(@Body body: RequestBody,
                            @Path("apiLanguage") apiLanguage: String): Response<ProductsGiveLikeDTO>

    /**
     * getProductsCommentLoadMore and getStarScreen post to the same path but parse into different
     * DTOs, so the same response JSON has to fit both types.
     */
    @POST("hmall-comment-service/i/evaluate/getEvaluateByProductCode/{apiLanguage}")
    suspend fun getProductsCommentLoadMore(@Body body: RequestBody,
                                           @Path("apiLanguage") apiLanguage: String): Response<ProductsCommentLoadMoreDTO>

    @POST("hmall-comment-service/i/evaluate/getEvaluateByProductCode/{apiLanguage}")
    suspend fun getStarScreen(@Body body: RequestBody,
                              @Path("apiLanguage") apiLanguage: String): Response<ProductsCommentDTO>

    /**
     * Although apiLanguage is declared first, pid fills the first placeholder because path
     * arguments are bound by name.
     */
    @GET("product/i/product/spu/h5/query/{pid}/{apiLanguage}")
    suspend fun getProductsHomePage(@Path("apiLanguage") apiLanguage: String,
                                    @Path("pid") pid: String): Response<ProductsHomePageDTO>

    @GET("data/products/{apiLanguage}/{pid}.json")
    suspend fun getProductsImages(@Path("apiLanguage") apiLanguage: String,
                                  @Path("pid") pid: String): Response<ProductsImageDTO>

    @GET("data/config_1/{apiLanguage}/cms-mobile-config.json")
    suspend fun getProductsSalesReturn(@Path("apiLanguage") apiLanguage: String,
                                       @QueryName timestamp: String): Response<ProductsSalesReturnDTO>

    /**
     * Stock query under h/stock, with a caller-chosen language.
     */
    @POST("h/stock/stock/query/{apiLanguage}")
    suspend fun getProductsStore(@Body body: RequestBody,
                                 @Path("apiLanguage") apiLanguage: String): Response<ProductsStoreDTO>

    /**
     * Sends a product-based purchase calculation request and parses the result as
     * StoresAndDistributionDTO.
     */
    @POST("hmall-promotion-service/h/sale/calculation/checkedPurchaseByProductId/{apiLanguage}")
    suspend fun getStoresAndDistribution(@Body body: RequestBody,
                                         @Path("apiLanguage") apiLanguage: String): Response<StoresAndDistributionDTO>

    /**
     * Reads the cms-mobile-date file. Its TimestampBeanDTO comes from the cmsConfig package, next
     * to CmsConfigDTO.
     */
    @GET("data/cms-mobile-date.json")
    suspend fun getTimestamp(): Response<TimestampBeanDTO>

    /**
     * getStockLevel and getMoreThanJson fetch the same stocklevel.json and parse it into two
     * different types.
     */
    @GET("data/stocklevel.json")
    suspend fun getStockLevel(): Response<StockLevelDTO>

    @GET("data/stocklevel.json")
    suspend fun getMoreThanJson(): Response<MTProNumDTO>

    /**
     * The same big_promotion_switch.json as getJson and getPantsLength, resolved here relative to
     * the base URL and read as PromotionDTO.
     */
    @GET("data/big_promotion_switch.json")
    suspend fun getBigPromotion(): Response<PromotionDTO>

    /**
     * Same folder and map shape as getHomeData, getCertonaDailyRankHotSpotJson and
     * getCommonSection; only the file name differs, and it must be a single path segment.
     */
    @GET("wechat/config_1/zh_TW/{l2Path}")
    suspend fun getL2Data(@Path("l2Path") l2Path: String): Response<Map<String, HomeSectionDTO>>

    /**
     * Reads big_promotion_switch.json again, this time into PantsLengthDTO.
     */
    @GET("data/big_promotion_switch.json")
    suspend fun getPantsLength(): Response<PantsLengthDTO>

    /**
     * Fetches the static popup JSON and parses it into MainPopupEntity.
     */
    @GET("data/zh_TW/popup-content.json")
    suspend fun getPopupData(): Response<MainPopupEntity>

    /**
     * The result is a two-level map; LinkedHashMap keeps its entries in the order the converter
     * inserts them.
     */
    @GET("data/SpecifiedWords/zh_TW/sw.json")
    suspend fun getVerify(): Response<LinkedHashMap<String, LinkedHashMap<String, String>>>

    /**
     * productCode is sent as ?productCode=value and percent-encoded.
     */
    @GET("h/hmall-presale-service/presale/i/product/query/zh_TW")
    suspend fun getPreSale(@Query("productCode") productCode: String):Response<PreSaleDTO>

    /**
     * The login request body is built by the caller; the token fields in LoginDTO come back inside
     * the Response body.
     */
    @POST("hmall-ur-service/login/quick/zh_TW")
    suspend fun doLogin(@Body body: RequestBody): Response<LoginDTO>

    /**
     * A GET to the aes/encrypt endpoint that returns MemberIdDTO.
     */
    @GET("h/hmall-ur-service/aes/encrypt")
    suspend fun getMemberId():Response<MemberIdDTO>

    /**
     * Each map entry is appended as key=value and percent-encoded, after the ? already in the
     * path.
     */
    @GET("api/v3/styles/products?")
    suspend fun getLookBook(@QueryMap params:Map<String,String>):Response<LookBookDTO>

    /**
     * getStylingBook and getLookBookForGU use the same searchItemCode.json endpoint but parse it
     * into different types.
     */
    @GET("api/v2/searchItemCode.json")
    suspend fun getStylingBook(@QueryMap params:Map<String,String>):Response<ProductsStylingBookDTO>

    /**
     * The same api/v3/styles base as getLookBook but without the products segment, parsed into
     * StylingBookDTO.
     */
    @GET("api/v3/styles")
    suspend fun getStylingBookDTO(@QueryMap params:Map<String,String>):Response<StylingBookDTO>

    /**
     * Returns LookBookDTO like getLookBook, although it calls the v2 searchItemCode.json endpoint.
     */
    @GET("api/v2/searchItemCode.json")
    suspend fun getLookBookForGU(@QueryMap params: Map<String, String>): Response<LookBookDTO>

    /**
     * apiLanguage fills the path and productCode is added as a query parameter after the trailing
     * ?.
     */
    @GET("hmall-promotion-service/h/sale/calculation/optionByProductCode/{apiLanguage}?")
    suspend fun getUQProductsTitle(
            @Path("apiLanguage") apiLanguage: String,
            @Query("productCode") productCode: String): Response<ProductsTitleDTO>

    /**
     * Reads the rank category file as the titles for the daily ranking.
     */
    @GET("data/rank_category.json")
    suspend fun getCertonaDailyRankJson(): Response<CertonaDailyRankTitleResponse>

    /**
     * Reads a file in the same config folder into the same map shape as the home sections.
     */
    @GET("wechat/config_1/zh_TW/{path}")
    suspend fun getCertonaDailyRankHotSpotJson(@Path("path") path: String): Response<Map<String, HomeSectionDTO>>

    /**
     * The same folder and map type as getHomeData; componentsPath must be one file name.
     */
    @GET("wechat/config_1/zh_TW/{componentsPath}")
    suspend fun getCommonSection(@Path("componentsPath") componentsPath: String): Response<Map<String, HomeSectionDTO>>

    /**
     * With zh_TW it reads the same file as getAddress, but parses it as a list of items.
     */
    @GET("data/{apiLanguage}/address-all.json")
    suspend fun getAllAddress(@Path("apiLanguage") apiLanguage: String): Response<List<ProductsAddressItemDTO>>

    //certona
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequst(
            @Query("trackingid") trackingid: String,
            @Query("url") url: String,
            @Query("scheme", encoded = true) scheme: String,
            @Query("gender") gender: String,
            @Query("categoryid", encoded = true) categoryid: String,
            @Query("output") output: String,
            @Query("appid") appid: String,
            @Query("customerid") customerid: String = ""
    ): Response<CertonaItemResponse>

    /**
     * The POST overload of getCertonaRequst: every value travels in the caller's body instead of
     * in query parameters, and the response parses into the same CertonaItemResponse.
     */
    @POST("r2/resonance.aspx")
    suspend fun getCertonaRequst(
            @Body body: RequestBody
    ): Response<CertonaItemResponse>

    /**
     * scheme is marked encoded, so it is inserted exactly as given and the caller must
     * percent-encode any reserved characters first. The other values are encoded by Retrofit.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL2(
            @Query("trackingid") trackingid: String,
            @Query("url") url: String,
            @Query("scheme", encoded = true) scheme: String,
            @Query("gender") gender: String,
            @Query("output") output: String,
            @Query("appid") appid: String,
            @Query("customerid") customerid: String = ""
    ): Response<CertonaItemResponse>

    /**
     * The argument named gender is sent as event, and categoryid is sent as itemid. Unlike the
     * other GET variants, scheme is percent-encoded by Retrofit here.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForL4(
            @Query("trackingid") trackingid: String,
            @Query("url") url: String,
            @Query("scheme") scheme: String,
            @Query("event") gender: String,
            @Query("itemid") categoryid: String,
            @Query("output") output: String,
            @Query("appid") appid: String,
            @Query("customerid") customerid: String = ""
    ): Response<CertonaItemResponse>

    /**
     * url is inserted without encoding, so the caller must pass it already percent-encoded, or its
     * & and = characters would split it into extra query parameters.
     */
    @GET("r2/resonance.aspx")
    suspend fun getCertonaRequstForSearch(
            @Query("trackingid") trackingid: String,
            @Query("url", encoded = true) url: String,
            @Query("scheme") scheme: String,
            @Query("output") output: String,
            @Query("appid") appid: String,
            @Query("customerid") customerid: String = ""
    ): Response<CertonaItemResponse>

    /**
     *uq的搭配推荐API
     */
    @POST("p/hmall-thirdparty-service/ugc/uq/productIdContents")
    suspend fun getStylingHintForuq(@Body body: RequestBody): Response<HttpStylingResponse>

    /**
     *gu的搭配推荐API
     */
    @POST("h/hmall-thirdparty-service/ugc/contents/zh_TW")
    suspend fun getStylingBookForGu(@Body body: RequestBody): Response<HttpStylingResponse>

    /**
     * uq的OfficialSyle API
     */
    @POST("p/hmall-thirdparty-service/ugc/uq/OfficialStyling/list")
    suspend fun getOfficialStylingForuq(@Body body: RequestBody): Response<HttpOfficialStylingResponse>

    /**
     * gu的OfficialSyle API
     */
    @POST("p/hmall-thirdparty-service/ugc/gu/OfficialStyling/list/{langCode}")
    suspend fun getOfficialStylingForGu(@Path("langCode")apiLanguage: String,
                                        @Body body: RequestBody): Response<HttpOfficialStylingResponse>


    /**
     * The body is parsed as a bare Int. On a non-success status body() is null, so callers must
     * not read it as a count without checking.
     */
    @GET("h/cart/cart/getCartCount/{apiLanguage}")
    suspend fun getShoppingCarNum(@Path("apiLanguage") apiLanguage: String):Response<Int>

    /**
     * The same verification path as getCouponSliderCheck, but without the h/ prefix or per-call
     * headers.
     */
    @POST("hmall-verification-service/v/check/zh_TW")
    suspend fun getSlider(@Body body: RequestBody):Response<SliderDTO>

    /**
     * Its path has no h/ or p/ prefix before pagecommonaggr, unlike the other pagecommonaggr
     * calls.
     */
    @POST("pagecommonaggr/i/siteList/zh_TW")
    suspend fun getAreaAndStoreList(@Body body: RequestBody): Response<HttpAreaAndStorePickupBinResponse>

    /**
     * Looks up SKU data by the scanned code carried in the body.
     */
    @POST("product/i/product/sku/querySkuInfoByPlu")
    suspend fun getScanCodeResult(@Body body: RequestBody): Response<ScanCodeDTO>

    /**
     * With-token and anonymous L3 product info share CertonaProductListResponse.
     */
    @POST("p/pagecommonaggr/product/getProductInfoForL3/zh_TW")
    suspend fun getCertonaList(@Body body: RequestBody): Response<CertonaProductListResponse>

    @POST("p/pagecommonaggr/product/anonymous/getProductInfoForL3/zh_TW")
    suspend fun getCertonaListNotoken(@Body body: RequestBody): Response<CertonaProductListResponse>

    /**
     * Shares LogOutDTO with logOut, so both parse the same response shape.
     */
    @POST("hmall-ur-service/i/app/unbindLinkage")
    suspend fun unbindLinkage(@Body boby:RequestBody):Response<LogOutDTO>

    /**
     * The trailing slash stays part of the URL, so the request goes to getAccessTokenByCode/ and
     * not to a path without the slash.
     */
    @POST("h/hmall-ur-service/token/getAccessTokenByCode/")
    suspend fun getAccessTokenByCode(@Body body: RequestBody): Response<TokenByCodeDTO>

    /**
     * The counterpart of unbindLinkage, but it parses into BindLinkageDTO.
     */
    @POST("hmall-ur-service/i/app/bindLinkage")
    suspend fun bindLinkage(@Body body: RequestBody): Response<BindLinkageDTO>

    /**
     * Posts the caller's body to messageList and reads the messages as MessageBoxDTO.
     */
    @POST("hmall-ur-service/i/app/messageList")
    suspend fun getMessageBox( @Body body:RequestBody):Response<MessageBoxDTO>

    // Blocking call, not a suspend function
    @POST("/hmall-ur-service/token/refreshAccessToken")
    fun refreshAccessToken(@Body body: RequestBody): Response<RefreshTokenDTO>

    /**
     * Account deletion posts to the a/logout path and parses into AccountDeleteDTO.
     */
    @POST("hmall-ur-service/a/logout/zh_TW")
    suspend fun accountDelete(@Body body: RequestBody): Response<AccountDeleteDTO>

    /**
     * Reads the third-party bindings with only per-call headers.
     */
    @GET("hmall-thirdparty-service/thirdParty/getBanding/zh_TW")
    suspend fun getAccountThirdPartyBinding(@HeaderMap headerParams: Map<String, String>) : Response<AccountBindingDTO>

    /**
     * Binding and cancelling both parse into AccountCancelOrBindingDTO and differ only in the
     * path.
     */
    @POST("hmall-thirdparty-service/thirdParty/bandMobileWithOpenId/zh_TW")
    suspend fun accountThirdPartyBinding(@HeaderMap headerParams: Map<String, String>,@Body body: RequestBody): Response<AccountCancelOrBindingDTO>


    /**
     * Mirrors accountThirdPartyBinding with the same headers and body shape, but posts to
     * cancelBand.
     */
    @POST("hmall-thirdparty-service/thirdParty/cancelBand/zh_TW")
    suspend fun cancelAccountThirdPartyBinding(@HeaderMap headerParams: Map<String, String>,@Body body: RequestBody): Response<AccountCancelOrBindingDTO>

}
