package com.dorritor.ec.app.domain.di

import com.dorritor.ec.app.domain.data.repositories.AccountDeleteHttpBinRepository
import com.dorritor.ec.app.domain.data.repositories.BindLinkageMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CertonaBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.ChangePasswordHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CmsConfigMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CollectHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CouponCheckBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CouponExchangeBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.CouponHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.DeviceInfoBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.EcRegisterBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.EmailCheckHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.GetOrderHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.GetStoreIdBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.GetUserDataHttpBinRepository
import com.dorritor.ec.app.domain.data.repositories.HKAppPushHttpBinRepository
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.LTwoHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.LanguageSelectHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.LogOutHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.LoginMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MailMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MailTypeMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MemberIdHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.MessageBoxBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.PersonalDataHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.PhoneBindingHttpMethodRepository
import com.dorritor.ec.app.domain.data.repositories.PhoneNumMethodRepository
import com.dorritor.ec.app.domain.data.repositories.ProductsSitRepository
import com.dorritor.ec.app.domain.data.repositories.RegisteredMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SaveContactHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.ScanCodeBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SearchMethodRequesitory
import com.dorritor.ec.app.domain.data.repositories.SendEmailCodeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SendPhoneCodeMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SliderHttpBinRepository
import com.dorritor.ec.app.domain.data.repositories.StorePickupHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.UpdatePersonalDataHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.ValidateCodeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.ValidateEmailCodeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.VerificationCodeMethodRepository
import com.dorritor.ec.app.domain.data.repositories.VideoSettingHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.AccountDeleteMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.BindLinkageRepository
import com.dorritor.ec.app.domain.domain.repositories.CertonaMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.ChangePasswordMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.CmsConfigRepository
import com.dorritor.ec.app.domain.domain.repositories.CollectMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.CouponCheckMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.CouponExchangeMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.CouponMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.DeviceInfoMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.EcRegisterMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.EmailCheckMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.GetOrderMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.GetStoreIdMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.GetUserDataMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.HKAppPushRepository
import com.dorritor.ec.app.domain.domain.repositories.HomeMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.LTwoMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.LanguageSelectRepository
import com.dorritor.ec.app.domain.domain.repositories.LogOutRepository
import com.dorritor.ec.app.domain.domain.repositories.LoginRepository
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import com.dorritor.ec.app.domain.domain.repositories.MailTypeRepository
import com.dorritor.ec.app.domain.domain.repositories.MemberIdMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.MessageBoxMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.PersonalDataMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.PhoneBindingMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.PhoneNumRepository
import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository
import com.dorritor.ec.app.domain.domain.repositories.RegisteredRepository
import com.dorritor.ec.app.domain.domain.repositories.SaveContactMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.ScanCodeMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import com.dorritor.ec.app.domain.domain.repositories.SendEmailCodeRepository
import com.dorritor.ec.app.domain.domain.repositories.SendPhoneCodeRepository
import com.dorritor.ec.app.domain.domain.repositories.SliderRepository
import com.dorritor.ec.app.domain.domain.repositories.StorePickupMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.UpdatePersonalDataMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.ValidateCodeMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.ValidateEmailCodeMethodRepository
import com.dorritor.ec.app.domain.domain.repositories.VerificationCodeRepository
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 远程数据源模块
 *
 * 该模块绑定网络数据源相关的仓库接口与实现。
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class HttpBinModule {

    /**
     * 绑定登录相关的仓库接口与实现
     *
     * @param loginMethodRepository 登录方法仓库实现类
     * @return 登录仓库接口实例
     */
    @Binds
    abstract fun bindLoginHttpRepository(loginMethodRepository: LoginMethodRepository): LoginRepository

    /**
     * 绑定邮件相关的仓库接口与实现
     *
     * @param mailMethodRepository 邮件仓库实现类
     * @return 邮件仓库接口实例
     */
    @Binds
    abstract fun bindMailHttpRepository(mailMethodRepository: MailMethodRepository): MailRepository

    /**
     * 绑定会员ID相关的仓库接口与实现
     *
     * @param memberIdMethodRepository 会员ID仓库实现类
     * @return 会员ID仓库接口实例
     */
    @Binds
    abstract fun bindMemberIdRepository(memberIdMethodRepository: MemberIdHttpBinMethodRepository): MemberIdMethodRepository

    /**
     * 绑定联动关系相关的仓库接口与实现
     *
     * @param linkageMethodRepository 联动仓库实现类
     * @return 联动仓库接口实例
     */
    @Binds
    abstract fun bindLinkageRepository(linkageMethodRepository: BindLinkageMethodRepository): BindLinkageRepository

    /**
     * 绑定搜索相关的仓库接口与实现
     *
     * @param searchMethodRequesitory 搜索方法仓库实现类
     * @return 搜索仓库接口实例
     */
    @Binds
    abstract fun bindSearchHttpRepository(searchMethodRequesitory: SearchMethodRequesitory): SearchRepository

    /**
     * 绑定L2页面数据相关的仓库接口与实现
     *
     * @param lTwoMethodRepository L2页面数据仓库实现类
     * @return L2页面数据仓库接口实例
     */
    @Binds
    abstract fun bindL2PageDataRepository(lTwoMethodRepository: LTwoHttpBinMethodRepository): LTwoMethodRepository

    /**
     * 绑定手机号相关的仓库接口与实现
     *
     * @param phoneNumMethodRepository 手机号仓库实现类
     * @return 手机号仓库接口实例
     */
    @Binds
    abstract fun bindVerifyPhoneNum(phoneNumMethodRepository: PhoneNumMethodRepository): PhoneNumRepository

    /**
     * 绑定手机号绑定相关的仓库接口与实现
     *
     * @param phoneBindingMethodRepository 手机号绑定仓库实现类
     * @return 手机号绑定仓库接口实例
     */
    @Binds
    abstract fun bindPhoneBindingRepository(phoneBindingMethodRepository: PhoneBindingHttpMethodRepository): PhoneBindingMethodRepository

    /**
     * 绑定验证码相关的仓库接口与实现
     *
     * @param verificationCodeMethodRepository 验证码仓库实现类
     * @return 验证码仓库接口实例
     */
    @Binds
    abstract fun bindVerificationCodeRepository(verificationCodeMethodRepository: VerificationCodeMethodRepository): VerificationCodeRepository

    /**
     * 绑定注册状态相关的仓库接口与实现
     *
     * @param registeredMethodRepository 注册状态仓库实现类
     * @return 注册状态仓库接口实例
     */
    @Binds
    abstract fun bindRegisteredRepository(registeredMethodRepository: RegisteredMethodRepository): RegisteredRepository

    /**
     * 绑定视频设置相关的仓库接口与实现
     *
     * @param videoSettingMethodRepository 视频设置仓库实现类
     * @return 视频设置仓库接口实例
     */
    @Binds
    abstract fun bindVideoSettingRepository(videoSettingMethodRepository: VideoSettingHttpBinMethodRepository): VideoSettingsRepository

    /**
     * 绑定邮箱检查相关的仓库接口与实现
     *
     * @param emailCheckMethodRepository 邮箱检查仓库实现类
     * @return 邮箱检查仓库接口实例
     */
    @Binds
    abstract fun bindEmailCheckRepository(emailCheckMethodRepository: EmailCheckHttpBinMethodRepository): EmailCheckMethodRepository

    /**
     * 绑定修改密码相关的仓库接口与实现
     *
     * @param changePasswordMethodRepository 修改密码仓库实现类
     * @return 修改密码仓库接口实例
     */
    @Binds
    abstract fun bindChangePasswordRepository(changePasswordMethodRepository: ChangePasswordHttpBinMethodRepository): ChangePasswordMethodRepository

    /**
     * 绑定收藏相关的仓库接口与实现
     *
     * @param collectMethodRepository 收藏仓库实现类
     * @return 收藏仓库接口实例
     */
    @Binds
    abstract fun bindCollectHttpRepository(collectMethodRepository: CollectHttpBinMethodRepository): CollectMethodRepository

    /**
     * 绑定邮件类型相关的仓库接口与实现
     *
     * @param mailTypeMethodRepository 邮件类型仓库实现类
     * @return 邮件类型仓库接口实例
     */
    @Binds
    abstract fun mailTypeMethodRepository(mailTypeMethodRepository: MailTypeMethodRepository): MailTypeRepository

    /**
     * 绑定用户个人数据相关的仓库接口与实现
     *
     * @param personalDataMethodRepository 个人数据仓库实现类
     * @return 个人数据仓库接口实例
     */
    @Binds
    abstract fun bindGetPersonalDataRepository(personalDataMethodRepository: PersonalDataHttpBinMethodRepository): PersonalDataMethodRepository

    /**
     * 绑定更新个人数据相关的仓库接口与实现
     *
     * @param updatePersonalDataMethodRepository 更新个人数据仓库实现类
     * @return 更新个人数据仓库接口实例
     */
    @Binds
    abstract fun bindUpdatePersonalDataRepository(updatePersonalDataMethodRepository: UpdatePersonalDataHttpBinMethodRepository): UpdatePersonalDataMethodRepository

    /**
     * 绑定用户数据相关的仓库接口与实现
     *
     * @param getUserDataHttpRepository 获取用户数据仓库实现类
     * @return 获取用户数据仓库接口实例
     */
    @Binds
    abstract fun bindGetUserDataRepository(getUserDataHttpRepository: GetUserDataHttpBinRepository): GetUserDataMethodRepository

    /**
     * 绑定商品相关的仓库接口与实现
     *
     * @param productsSitRepository 商品仓库实现类
     * @return 商品仓库接口实例
     */
    @Binds
    abstract fun bindHttpProductsSitRepository(productsSitRepository: ProductsSitRepository): ProductsDetailsSitRepository

    /**
     * 绑定扫码相关的仓库接口与实现
     *
     * @param scanCodeBinMethodRepository 扫码仓库实现类
     * @return 扫码相关的仓库接口实例
     */
    @Binds
    abstract fun bindScanCodeBinMethodRepository(scanCodeBinMethodRepository: ScanCodeBinMethodRepository): ScanCodeMethodRepository

    /**
     * 绑定设备信息相关的仓库接口与实现
     *
     * @param deviceInfoBinMethodRepository 设备信息仓库实现类
     * @return 设备信息仓库接口实例
     */
    @Binds
    abstract fun deviceInfoBinMethodRepository(deviceInfoBinMethodRepository: DeviceInfoBinMethodRepository): DeviceInfoMethodRepository

    /**
     * 绑定CmsConfig接口的实现
     *
     * @param cmsConfigRepository CmsConfig仓库实现类
     * @return CmsConfig仓库接口实例
     */
    @Binds
    abstract fun bindHttpCmsConfigRepository(cmsConfigRepository: CmsConfigMethodRepository): CmsConfigRepository

    /**
     * 绑定商品推荐相关的接口与实现
     *
     * @param certona 推荐仓库实现类
     * @return 商品推荐仓库接口实例
     */
    @Binds
    abstract fun bindCertonaBinMethodRepository(certona: CertonaBinMethodRepository): CertonaMethodRepository

    /**
     * 绑定登出相关的仓库接口与实现
     *
     * @param logOutHttpBinMethodRepository 登出仓库实现类
     * @return 登出仓库接口实例
     */
    @Binds
    abstract fun bindLogOutRepository(logOutHttpBinMethodRepository: LogOutHttpBinMethodRepository): LogOutRepository

    /**
     * 绑定首页数据相关的仓库接口与实现
     *
     * @param homeHttpRepository 首页数据仓库实现类
     * @return 首页数据仓库接口实例
     */
    @Binds
    abstract fun bindHomeRepository(homeHttpRepository: HomeHttpBinMethodRepository): HomeMethodRepository

    /**
     * 绑定优惠券相关的仓库接口与实现
     *
     * @param couponHttpRepository 优惠券仓库实现类
     * @return 优惠券仓库接口实例
     */
    @Binds
    abstract fun bindCouponHttpRepository(couponHttpRepository: CouponHttpBinMethodRepository): CouponMethodRepository

    /**
     * 绑定注销相关的仓库接口与实现
     *
     * @param accountDeleteRepository 注销仓库实现类
     * @return 注销仓库接口实例
     */
    @Binds
    abstract fun bindAccountDeleteRepository(accountDeleteRepository: AccountDeleteHttpBinRepository): AccountDeleteMethodRepository

    /**
     * 绑定语言设置相关的仓库接口与实现
     *
     * @param languageSelectRepository 语言设置仓库实现类
     * @return 语言设置仓库接口实例
     */
    @Binds
    abstract fun bindLanguageSelectRepository(languageSelectRepository: LanguageSelectHttpBinMethodRepository): LanguageSelectRepository

    /**
     * 绑定轮播图相关的仓库接口与实现
     *
     * @param sliderRepository 轮播图仓库实现类
     * @return 轮播图仓库接口实例
     */
    @Binds
    abstract fun bindGetSliderRepository(sliderRepository: SliderHttpBinRepository): SliderRepository

    /**
     * 绑定获取订单相关的仓库接口与实现
     *
     * @param getOrderMethodRepository 获取订单仓库实现类
     * @return 获取订单仓库接口实例
     */
    @Binds
    abstract fun getOrder(getOrderMethodRepository: GetOrderHttpBinMethodRepository): GetOrderMethodRepository

    /**
     * 绑定发送邮箱验证码相关的仓库接口与实现
     *
     * @param sendEmailCodeHttpBinMethodRepository 发送邮箱仓库实现类
     * @return 发送邮箱码仓库接口实例
     */
    @Binds
    abstract fun bindSendEmailCodeRepository(sendEmailCodeHttpBinMethodRepository: SendEmailCodeHttpBinMethodRepository): SendEmailCodeRepository

    /**
     * 绑定发送手机验证码相关的仓库接口与实现
     *
     * @param sendPhoneCodeHttpBinMethodRepository 发送手机仓库实现类
     * @return 发送手机码仓库接口实例
     */
    @Binds
    abstract fun bindSendPhoneCodeRepository(sendPhoneCodeHttpBinMethodRepository: SendPhoneCodeMethodRepository): SendPhoneCodeRepository

    /**
     * 绑定校验邮箱验证码相关的仓库接口与实现
     *
     * @param validateEmailCodeHttpBinMethodRepository 校验邮箱码仓库实现类
     * @return 校验邮箱码仓库接口实例
     */
    @Binds
    abstract fun bindValidateEmailCodeRepository(validateEmailCodeHttpBinMethodRepository: ValidateEmailCodeHttpBinMethodRepository): ValidateEmailCodeMethodRepository

    /**
     * 绑定校验手机验证码相关的仓库接口与实现
     *
     * @param validateCodeHttpBinMethodRepository 校验验证码仓库实现类
     * @return 校验验证码仓库接口实例
     */
    @Binds
    abstract fun bindValidateCodeRepository(validateCodeHttpBinMethodRepository: ValidateCodeHttpBinMethodRepository): ValidateCodeMethodRepository

    /**
     * 绑定保存联系人相关的仓库接口与实现
     *
     * @param saveContactHttpBinMethodRepository 保存联系人仓库实现类
     * @return 保存联系人仓库接口实例
     */
    @Binds
    abstract fun saveContact(saveContactHttpBinMethodRepository: SaveContactHttpBinMethodRepository): SaveContactMethodRepository


    /**
     * 绑定门店自提相关的仓库接口与实现
     *
     * @param storePickupHttpBinMethodRepository 门店自提仓库实现类
     * @return 门店自提仓库接口实例
     */
    @Binds
    abstract fun storePickupHttpBinMethodRepository(storePickupHttpBinMethodRepository: StorePickupHttpBinMethodRepository): StorePickupMethodRepository


    /**
     * 绑定HKAppPush相关的仓库接口与实现
     *
     * @param hKAppPushRepository HKAppPush仓库实现类
     * @return HKAppPush仓库接口
     */
    @Binds
    abstract fun bindHKAppPushRepository(hKAppPushRepository: HKAppPushHttpBinRepository): HKAppPushRepository


    /**
     * 绑定获取门店id相关的仓库接口与实现
     * @param getStoreIdRepository 获取门店id实现类
     * @return 获取门店id接口
     */
    @Binds
    abstract fun getStoreIdBinMethodRepository(getStoreIdRepository: GetStoreIdBinMethodRepository): GetStoreIdMethodRepository


    /**
     * 绑定消息盒子数据相关的仓库接口与实现
     * @param messageBoxRepository 消息盒子数据实现类
     * @return 消息盒子数据接口
     */
    @Binds
    abstract fun messageBoxBinMethodRepository(messageBoxRepository: MessageBoxBinMethodRepository): MessageBoxMethodRepository

    /**
     * 绑定优惠券验证相关的仓库接口与实现
     * @param couponCheckRepository 优惠券验证实现类
     * @return 优惠券验证接口
     */
    @Binds
    abstract fun couponCheckBinMethodRepository(couponCheckRepository: CouponCheckBinMethodRepository): CouponCheckMethodRepository


    /**
     * 绑定优惠券兑换的仓库接口与实现
     * @param couponExchangeRepository 优惠券兑换实现类
     * @return 优惠券兑换接口
     */
    @Binds
    abstract fun bindCouponExchangeBinMethodRepository(couponExchangeRepository: CouponExchangeBinMethodRepository): CouponExchangeMethodRepository

    /**
     * 绑定注册的仓库接口与实现
     * @param ecRegisterBinMethodRepository 注册实现类
     * @return 注册接口
     */
    @Binds
    abstract fun ecRegisterBinMethodRepository(ecRegisterBinMethodRepository: EcRegisterBinMethodRepository): EcRegisterMethodRepository

}
