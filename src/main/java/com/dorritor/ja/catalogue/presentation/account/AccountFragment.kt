/*
 * Shows the member account screen. It adapts rows, labels and layout to the TW, HK and Gu site
 * flags, shows the member number with a barcode, and sends each row tap either to the login screen
 * or to a destination, mostly a web view with a URL built here. Login state comes from
 * DefaultAppConfig into loginState and is re-read in onViewCreated, the AccountViewModel observer,
 * getStationData and onHiddenChanged, and every guarded click handler checks that cached value.
 * Logout may first unbind the account linkage, and EventBus registration spans onCreate to
 * onDestroy so topTickerChange can move the login bar.
 */
package com.dorritor.ja.catalogue.presentation.account

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.databinding.AccountFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.helper.ZXingHelper
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CertonaUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.encryptionPhone
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt entry point, so the activity-scoped view models below can be obtained through Hilt.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    companion object {
        /**
         * Creates the fragment with no arguments, so needCheckLogin stays false and no login
         * redirect happens in onViewCreated.
         */
        fun newInstance(): AccountFragment {
            return AccountFragment()
        }
    }

    /**
     * Set in onCreateView; getStationData checks isInitialized because it can be called before
     * that.
     */
    lateinit var binding: AccountFragmentBinding
    /**
     * Sum of unread counts from the last mail type response; reset to zero before each sum so
     * totals never build up across refreshes.
     */
    private var messageNum = 0
    /**
     * Taken from the "needCheckLogin" argument in onCreateView; when true, onViewCreated sends a
     * logged-out user straight to the login screen.
     */
    private var needCheckLogin = false
    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view and are shared
     * with other fragments of the same activity.
     */
    val viewModel: AccountViewModel by activityViewModels()

    /**
     * Read once when the fragment is constructed; the web view entries append paths such as
     * "account/address" or "order_list" to it.
     */
    private val accountBaseUrl: String = DefaultAppConfig.shared.accountToH5BaseUrl
     /**
      * Overwritten with the URL-encoded cipher each time an encrypted member id response arrives.
      */
     var urlMemberId = ""
    /**
     * Filled by getMemberId from one of two stored sources depending on site, and sent as
     * appMemberId when unbinding or binding the linkage.
     */
    private var memberId = ""
    val mainBottomTabViewModal by activityViewModels<MainBottomTabViewModel>()
    val messageBoxViewModel by activityViewModels<MessageBoxViewModel>()

    /**
     * Cached login flag, first read when the fragment is constructed; because login can change on
     * other screens it is re-read whenever the screen is shown or the login LiveData fires.
     */
    private var loginState: Boolean = DefaultAppConfig.shared.getLoginStateSp("loginState", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so ticker events can arrive whenever the
        // fragment exists, not only while the view is shown.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Arguments are read here rather than in onCreate, so needCheckLogin is set before
        // onViewCreated uses it.
        arguments?.let {
            needCheckLogin = it.getBoolean("needCheckLogin", false)
        }
        binding = DataBindingUtil.inflate<AccountFragmentBinding>(
            inflater, R.layout.account_fragment, container, false
        )

        // Sent each time a view is created, not once per fragment.
        viewModel.submitAccount(CertonaUtils.getTrackingId(), "APPMYACCOUNT")
        // Needs binding to be inflated first, since it writes the member number and barcode into
        // the views.
        getMemberId()

        // Hides the divider inside the two included rows.
        binding.offlineOrderEvaluationLayout.findViewById<View>(R.id.bottom_line).visibility = View.GONE
        binding.accountStoreTheQuestionnaireLayout.findViewById<View>(R.id.bottom_line).visibility = View.GONE
        // TW hides the login id and not-logged-in rows altogether; other sites pick one of them
        // from the cached login flag.
        if (DefaultAppConfig.shared.isTW()) {
            binding.offlineOrderEvaluationLayout.visibilityOrGone(false)//台湾账号没有线下评价功能
            binding.accountNotLogin.visibilityOrGone(false)
            binding.accountLoginId.visibilityOrGone(false)
        } else {
            binding.accountStoreTheQuestionnaireLayout.visibilityOrGone(false)//非台湾站点没有门店问卷功能
            binding.accountNotLogin.visibilityOrGone(!loginState)
            binding.accountLoginId.visibilityOrGone(loginState)
            val phone = DefaultAppConfig.shared.getPhone("")
            // A stored phone shows the login id row with the text from encryptionPhone even if the
            // line above hid it.
            if (phone.isNotEmpty()) {
                binding.accountLoginId.visibilityOrGone(true)
                binding.accountLoginId.text = requireContext().getString(R.string.account_login_id) + phone.encryptionPhone()
            }
            binding.accountMyFavoriteLayout.text = resources.getString(R.string.account_my_favorite_hk)
            binding.accountMessageLayout.text = resources.getString(R.string.navigation_message)
        }
        // The remaining checks stack, so a Gu build on any site loses exchange records, goods
        // experience and language selection.
        if (DefaultAppConfig.shared.isTW() || AppUtils.isGu()) binding.exchangeRecordLayout.visibilityOrGone(false)//台湾和GU没有兑换记录
        if (DefaultAppConfig.shared.isHK() || AppUtils.isGu()) binding.accountGoodsExperienceLayout.visibilityOrGone(false)//香港和GU没有商品体验
        // Both flags must hold: only the HK Gu build hides account deletion together with its
        // spacers and last divider.
        if (DefaultAppConfig.shared.isHK() && AppUtils.isGu()) {//香港GU不显示删除会员
            binding.accountDelMemberLayout.visibilityOrGone(false)
            binding.space1.visibilityOrGone(false)
            binding.space2.visibilityOrGone(false)
            binding.accountLastLine.visibilityOrGone(false)
        }
        if (DefaultAppConfig.shared.isTW() || AppUtils.isGu()) binding.languageSelect.visibilityOrGone(false)
        // Gu-specific labels are set only when the site is TW and the build is Gu.
        if (DefaultAppConfig.shared.isTW() && AppUtils.isGu() ) {
            binding.accountMemberDescribe.text=resources.getString(R.string.account_member_describe_gu)
            binding.accountPersonalDataLayout.text=resources.getString(R.string.account_personal_data_gu)
            binding.accountChangeYourEmailAccountLayout.text=resources.getString(R.string.account_change_your_Email_account_gu)
            binding.accountOrderRecyclingBoxLayout.text=resources.getString(R.string.account_order_recycling_box_gu)
            binding.accountTakeDeliveryRecordLayout.text=resources.getString(R.string.account_take_delivery_record_gu)
        }
        // On HK the vertical order of four rows is rewired to refund, then exchange records, then
        // take delivery, then order recycling box. ConstraintSet edits a copy cloned from
        // clLayout, so applyTo is needed for the change to reach the layout.
        if (DefaultAppConfig.shared.isHK()){
            val constraint = ConstraintSet()
            constraint.clone(binding.clLayout)
            constraint.connect(binding.accountTakeDeliveryRecordLayout.id, ConstraintSet.TOP, binding.exchangeRecordLayout.id, ConstraintSet.BOTTOM)
            constraint.connect(binding.exchangeRecordLayout.id, ConstraintSet.TOP, binding.accountRefundRecordLayout.id, ConstraintSet.BOTTOM)
            constraint.connect(binding.accountOrderRecyclingBoxLayout.id, ConstraintSet.TOP, binding.accountTakeDeliveryRecordLayout.id, ConstraintSet.BOTTOM)
            constraint.applyTo(binding.clLayout)
            binding.accountMemberDescribe.text=resources.getString(R.string.account_member_describe_hk)
            binding.accountDelMemberLayout.text=resources.getString(R.string.account_del_memberid_hk)
            binding.accountListOfReceivingAddressesLayout.text=resources.getString(R.string.account_list_of_receiving_addresses_hk)
            binding.accountOnlineStorePurchaseHistoryLayout.text=resources.getString(R.string.account_online_store_purchase_history_hk)
            binding.accountRefundRecordLayout.text=resources.getString(R.string.account_refund_record_hk)
            binding.accountChangeYourEmailAccountLayout.text=resources.getString(R.string.account_change_your_Email_account_hk)
            binding.accountTakeDeliveryRecordLayout.text=resources.getString(R.string.account_take_delivery_record_hk)
            binding.accountPhysicalStorePurchaseRecordsLayout.text=resources.getString(R.string.account_physical_store_purchase_records_hk)
            binding.accountOrderRecyclingBoxLayout.text=resources.getString(R.string.account_order_recycling_box_hk)
        }
        return binding.root
    }

    /**
     * 读取会员号,有会员号时显示会员条形码
     */
    private fun getMemberId() {
        // TW and non-Gu builds read appMemberId from the stored register message; a non-TW Gu
        // build reads the stored EC member id instead.
        memberId =  if (DefaultAppConfig.shared.isTW()) {
            DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        } else {
            if (AppUtils.isGu()){
                DefaultAppConfig.shared.getEcMemberIdSP("")
            }else{
                DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
            }
        }

        // With no member number the barcode views keep their layout visibility; on HK the member
        // description is hidden as well.
        if (memberId.isEmpty()) {
            if (AppUtils.isHK()) binding.accountMemberDescribe.visibilityOrGone(false)
        } else {
            binding.accountCode.visibilityOrGone(true)
            binding.accountBarCode.visibilityOrGone(true)
            binding.accountCode.text = memberId
            // Barcode is drawn at 220 by 40 dp converted to pixels by dp2px, so it matches the
            // display density.
            val bitMap = ZXingHelper.barcodeFormatCode(memberId, dp2px(220), dp2px(40))
            binding.accountBarCode.setImageBitmap(bitMap)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login state is re-read here because it may have changed since construction; this check
        // only runs when the fragment was opened with needCheckLogin.
        if (needCheckLogin) {
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            if (!loginState) findNavController()?.navigateWithoutCrash(R.id.loginFragment)//回到我的页面的时候检查登录状態
        }
        //登录态改变后 这里会调用
        viewModel.liveData.observe(viewLifecycleOwner) { state ->
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            // The emitted Boolean decides the buttons, while loginState, used by the click
            // handlers, is refreshed from storage on each emission.
            if (state) {
                binding.accountLogOutBtn.visibility = View.VISIBLE
                binding.login.visibility = View.GONE
                // On HK the login id row is shown again when a phone is stored, and the
                // not-logged-in row is hidden.
                if (DefaultAppConfig.shared.isHK()) {
                    val phone = DefaultAppConfig.shared.getPhone("")
                    if (phone.isNotEmpty()) {
                        binding.accountLoginId.visibilityOrGone(true)
                        binding.accountLoginId.text = requireContext().getString(R.string.account_login_id) + phone.encryptionPhone()
                    }
                    binding.accountNotLogin.visibilityOrGone(false)
                }

                // HK Gu builds re-read the EC member id after login and redraw the barcode; an
                // empty value hides the member description instead.
                if (AppUtils.isGu() && AppUtils.isHK()) {
                    memberId = DefaultAppConfig.shared.getEcMemberIdSP("")
                    if (memberId.isNotEmpty()){
                        binding.accountMemberDescribe.visibilityOrGone(true)
                        binding.accountCode.visibilityOrGone(true)
                        binding.accountBarCode.visibilityOrGone(true)
                        binding.accountCode.text = memberId
                        val bitMap = ZXingHelper.barcodeFormatCode(memberId, dp2px(220), dp2px(40))
                        binding.accountBarCode.setImageBitmap(bitMap)
                    }else{
                        if (AppUtils.isHK()) binding.accountMemberDescribe.visibilityOrGone(false)
                    }

                 }
            } else {
                // Logged-out branch mirrors the one above: HK shows the not-logged-in row, and HK
                // Gu also hides the member number and barcode.
                binding.accountLogOutBtn.visibility = View.GONE
                binding.login.visibility = View.VISIBLE
                if (AppUtils.isHK()) {
                    binding.accountNotLogin.visibilityOrGone(true)
                    binding.accountLoginId.visibilityOrGone(false)
                }
                if (AppUtils.isGu() && AppUtils.isHK()) {
                    binding.accountCode.visibilityOrGone(false)
                    binding.accountBarCode.visibilityOrGone(false)
                }

                binding.accountMessageLayout.showOrHideNum(false)//未登录的時候不显示小红点信息
            }
        }
        // Refreshes the buttons and requests the mail counts once the observers are in place.
        getStationData()

        // Store purchase records, goods experience and offline evaluation all share
        // memberIdResultBean: each tap removes earlier observers so only the last tapped entry's
        // handler stays attached, asks for an encrypted member id, and navigates once a non-null
        // reply arrives.
        binding.accountPhysicalStorePurchaseRecordsLayout.setOnClickListener {
            if (loginState) {
                viewModel.memberIdResultBean.removeObservers(viewLifecycleOwner)
                viewModel.encryptMemberId()
                LoadingDialog.show(activity)
                viewModel.memberIdResultBean.observe(viewLifecycleOwner) {
                    it?.let {
                        LoadingDialog.dismiss(activity)
                        // Takes the cipher of the first response entry and URL-encodes it before
                        // it goes into the query string.
                        urlMemberId = UrlEncodeUtil.toURLEncoded(it.resp?.firstOrNull()?.cipher)
                        val url = getAccountWithMemberIdBaseUrl("purchaserecord", urlMemberId)
                        val bundle = Bundle().apply {
                            putBoolean("hideTopBar", true)
                            putString("url", url)
                            putString("productType", "1")
                        }
                        // productType "1" here and "7" in the evaluation handler are passed to the
                        // web view with the URL.
                        findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
                    }
                }
                // Only this entry sends the membership analytics event; it is sent on tap, before
                // the encrypted id reply arrives.
                context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_MEMBERSHIP, "membership", "") }
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        binding.accountGoodsExperienceLayout.setOnClickListener {
            if (loginState) {
                viewModel.memberIdResultBean.removeObservers(viewLifecycleOwner)
                viewModel.encryptMemberId()
                LoadingDialog.show(activity)
                viewModel.memberIdResultBean.observe(viewLifecycleOwner) {
                    it?.let {
                        LoadingDialog.dismiss(activity)
                        urlMemberId = UrlEncodeUtil.toURLEncoded(it.resp?.firstOrNull()?.cipher)
                        val url = getAccountWithMemberIdBaseUrl("purchaserecord", urlMemberId)
                        val bundle = Bundle().apply {
                            putBoolean("hideTopBar", true)
                            putString("url", url)
                        }
                        findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
                    }
                }
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        // Opens the questionnaire in an external browser; if no activity can handle the intent,
        // startActivity throws and a centered toast is shown instead.
        binding.accountStoreTheQuestionnaireLayout.setOnClickListener {
            if (loginState) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(
                        AppUtils.isGuOrUq(
                            "https://faq.shop-b.example/storecssurvey",
                            "https://faq.shop-a.example/storecssurvey/"
                        )
                    )
                    startActivity(intent)
                } catch (e: Exception) {
                    context?.let { ToastUtils.showCenterToastWithIcon(it, MessageCodeUtils.transformContent("目前手機未找到瀏覽器")) }
                }
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        // Like most rows below, this one only navigates for a logged-in user and otherwise opens
        // the login screen.
        binding.accountCouponsLayout.setOnClickListener {
            if (loginState) findNavController()?.navigateWithoutCrash(R.id.action_my_account_to_couponFragment)
            else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountPersonalDataLayout.setOnClickListener {
            if (loginState) findNavController()?.navigateWithoutCrash(R.id.action_my_account_to_personalDataFragment)
            else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        // Video settings and language selection are open to users who are not logged in.
        binding.accountVideoSetting.setOnClickListener { findNavController()?.navigateWithoutCrash(R.id.action_my_account_to_videoSettingsFragment) }
        binding.languageSelect.setOnClickListener { findNavController()?.navigateWithoutCrash(R.id.action_my_account_to_languageSelectFragment) }

        binding.accountMessageLayout.setOnClickListener {
            if (loginState) {
                findNavController()?.navigateWithoutCrash(R.id.action_my_account_to_stylingBookFragment)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        binding.accountMyFavoriteLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                }
                // Passes an empty Bundle, so the destination receives no values from here.
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_collectMainFragment, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        // The web view rows from here on differ only in the path appended to accountBaseUrl; each
        // passes hideTopBar true along with the url.
        binding.accountListOfReceivingAddressesLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putString("url", "${accountBaseUrl}account/address")
                    putBoolean("hideTopBar", true)
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountChangeYourEmailAccountLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)
                    putString("url", "${accountBaseUrl}account/security")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountOnlineStorePurchaseHistoryLayout.setOnClickListener {
            if (loginState) {

                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)
                    putString("url", "${accountBaseUrl}order_list")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountRefundRecordLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)

                    putString("url", "${accountBaseUrl}refund_list")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountTakeDeliveryRecordLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)

                    putString("url", "${accountBaseUrl}ticket_list")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.exchangeRecordLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)

                    putString("url", "${accountBaseUrl}exchange_list")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        binding.accountOrderRecyclingBoxLayout.setOnClickListener {
            if (loginState) {
                val bundle = Bundle().apply {
                    putBoolean("hideTopBar", true)

                    putString("url", "${accountBaseUrl}order_recycle")
                }
                findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }

        // Same encrypted member id flow as store purchase records, but builds the URL with the
        // "evaluation" path and passes productType "7".
        binding.offlineOrderEvaluationLayout.setOnClickListener {
            if (loginState) {
                viewModel.memberIdResultBean.removeObservers(viewLifecycleOwner)
                viewModel.encryptMemberId()
                LoadingDialog.show(activity)
                viewModel.memberIdResultBean.observe(viewLifecycleOwner) {
                    it?.let {
                        LoadingDialog.dismiss(activity)
                        urlMemberId = UrlEncodeUtil.toURLEncoded(it.resp?.firstOrNull()?.cipher)
                        val url = getAccountWithMemberIdBaseUrl("evaluation", urlMemberId)
                        val bundle = Bundle().apply {
                            putBoolean("hideTopBar", true)
                            putString("url", url)
                            putString("productType", "7")
                        }
                        findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
                    }
                }
            } else findNavController()?.navigateWithoutCrash(R.id.loginFragment)
        }
        // Opens the web view without a login check and without hideTopBar.
        binding.accountEcSurveyLayout.setOnClickListener {
            val bundle = Bundle().apply {
                putString("url", LanguageUtil.isEnOrZh("", "https://faq.shop-a.example/storecssurvey/ecsurvey?_fr=mm"))
            }
            findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_webView, bundle)
        }

        // Gu builds restyle both the login and logout buttons with the black button drawable and
        // white text.
        if (AppUtils.isGu()) {
            binding.login.background = ResourcesCompat.getDrawable(resources, R.drawable.enable_button_black, null)
            binding.login.setTextColor(Color.WHITE)
            binding.accountLogOutBtn.background = ResourcesCompat.getDrawable(resources, R.drawable.enable_button_black, null)
            binding.accountLogOutBtn.setTextColor(Color.WHITE)
        }

        binding.login.setOnClickListener { findNavController()?.navigateWithoutCrash(R.id.loginFragment) }

        binding.accountLogOutBtn.setOnClickListener {
            // An empty stored user name means the session is already gone, so a failure toast is
            // shown and no request is made.
            if (DefaultAppConfig.shared.getUserNameSP("userName", "").isEmpty()) {//防止退出前已经退出
                CommonToastUtils.show(resources.getString(R.string.log_out_failed))
                return@setOnClickListener
            }
            // HK Gu builds log out at once; every other build first unbinds the linkage for
            // memberId, with the clientId picked by site.
            if (AppUtils.isHK() && AppUtils.isGu()){//香港GU直接登出
                viewModel.logOut()
            }else{
                val hashMap = HashMap<String, String>()
                hashMap["appMemberId"] = memberId
                //要根据站点进行不同的处理
                if (AppUtils.isHK()) {
                    hashMap["clientId"] = "YOUR_APP_CLIENT_ID"
                } else if (AppUtils.isGu()) {
                    hashMap["clientId"] = "YOUR_EC_CLIENT_ID_B"
                } else {
                    hashMap["clientId"] = "YOUR_EC_CLIENT_ID_A"
                }
                // Removing earlier observers keeps repeated logout taps from stacking handlers on
                // the same LiveData.
                viewModel.unbindLinkageLiveData.removeObservers(viewLifecycleOwner)
                // LiveData hands its latest value to a new observer right away; remembering that
                // value lets the observer below skip a result left over from an earlier request
                // and react only to the new one.
                val previousUnbindResult = viewModel.unbindLinkageLiveData.value
                viewModel.unbindLinkage(hashMap)
                LoadingDialog.show(activity)
                viewModel.unbindLinkageLiveData.observe(viewLifecycleOwner) { result ->
                    if (result === previousUnbindResult) return@observe
                    // The codes are matched as substrings of msgCode's text, so any code whose
                    // text contains 312002, 312108 or 312109 ends the flow without logging out.
                    if (result.success) {
                        //出现下列错误码时不需要登出
                        if (result.msgCode.toString().contains("312002") ||  result.msgCode.toString().contains("312108") || result.msgCode.toString().contains("312109")) {
                            LoadingDialog.dismiss(activity)
                            return@observe
                        }
                        viewModel.logOut()
                    } else {
                        LoadingDialog.dismiss(activity)//防止请求超时
                    }
                }
            }
            // Observed after logOut may already have been called; LiveData still delivers the
            // latest value to the new observer while the view is active.
            viewModel.logOutResultBean.removeObservers(viewLifecycleOwner)
            viewModel.logOutResultBean.observe(viewLifecycleOwner, LogOutResultCallback(this))
        }

        binding.accountDelMemberLayout.setOnClickListener {
            findNavController()?.navigateWithoutCrash(R.id.action_accountFragment_to_delMemberFragment)
        }

        // The badge shows the total unread count: responses with counts 2, 0 and 3 give messageNum
        // 5. An empty list, or a logged-out user, hides the badge instead.
        viewModel.mailTypeLiveData.observe(viewLifecycleOwner) {
            if (it.resp.isEmpty() || !loginState) {
                binding.accountMessageLayout.showOrHideNum(false)//未登录或者没信息的時候不显示小红点信息
            } else {
                messageNum = 0
                for (mailData in it.resp) {
                    messageNum += mailData.unReadCount
                }
                binding.accountMessageLayout.setNum(messageNum)
            }
        }
    }


    /**
     * Binds the EC and app accounts only when logged in, not yet bound according to the stored
     * flag, on HK and not a Gu build, and only with a member number. A successful result stores
     * the bound flag, so later calls skip the request.
     */
    private fun bindEcAndApp() {
        if (loginState && !DefaultAppConfig.shared.getEcAndAppBindStatus(false) && AppUtils.isHK() &&
            !AppUtils.isGu() ) {
            if (memberId.isNotEmpty()) {
                val hashMap = HashMap<String, String>()
                hashMap["appMemberId"] = memberId
                hashMap["clientId"] = "YOUR_APP_CLIENT_ID"
                hashMap["appId"] = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appId", "")
                viewModel.bindLinkage(hashMap)
                viewModel.bindLinkageResultBean.observe(viewLifecycleOwner) { result ->
                    if (result.success) {
                        DefaultAppConfig.shared.setEcAndAppBindStatus(true)
                    }
                }
            }
        }
    }

    /**
     * Does nothing while logged in; otherwise clears the stored EC member id, resets view model
     * and tab state, removes stored goods, zeroes the cart count and restores the logged-out rows.
     */
    private fun setLogoutUi() {
        if (!loginState) {
            DefaultAppConfig.shared.saveEcMemberIdSP("")//清空会员号
            viewModel.setLoginState(false)
            viewModel.userIdLiveData.value = true
            binding.accountMessageLayout.showOrHideNum(false)
            mainBottomTabViewModal.setLoginOutStatus(true)
            GoodsCodeUtils.removeGoodsAll()
            mainBottomTabViewModal.setShopCarNum(0)
            if (AppUtils.isHK()) {
                binding.accountNotLogin.visibilityOrGone(true)
                binding.accountLoginId.visibilityOrGone(false)
            }
            if (AppUtils.isGu() && AppUtils.isHK()) {
                binding.accountCode.visibilityOrGone(false)
                binding.accountBarCode.visibilityOrGone(false)
            }
        }
    }


    /**
     * Chooses among eight URL forms by site (TW or not), test flag and the Gu/Uq choice made by
     * isGuOrUq. The non-TW pair differs in shape: one form passes member_id and system_id, the
     * other passes the value as token, adds the membership language and ends with "#/" plus
     * uqHKEnd, which is empty by default. Callers here pass "purchaserecord" or "evaluation" as
     * the path.
     */
    fun getAccountWithMemberIdBaseUrl(accountWithMemberIdPath: String, urlMemberId: String, uqHKEnd: String = ""): String {
        return if (DefaultAppConfig.shared.isTW()) {
            if (AppUtils.isTest()) {
                AppUtils.isGuOrUq("https://membership-uat.shop-a.example/b/view/${accountWithMemberIdPath}?from_channel=app&member_id=${urlMemberId}&system_id=10005", "https://membership-uat.shop-a.example/a/view/${accountWithMemberIdPath}?from_channel=app&member_id=${urlMemberId}&system_id=10005")

            } else {
                AppUtils.isGuOrUq("https://membership.shop-a.example/b/view/${accountWithMemberIdPath}?from_channel=app&member_id=${urlMemberId}&system_id=6004", "https://membership.shop-a.example/a/view/${accountWithMemberIdPath}?from_channel=app&member_id=${urlMemberId}&system_id=6004")
            }
        } else {
            if (AppUtils.isTest()) {
                AppUtils.isGuOrUq("https://uat-member.shop-b.example/hk/view/$accountWithMemberIdPath?from_channel=app&member_id=${urlMemberId}&system_id=10005", "https://stg-pay.shop-hk.example/view/${accountWithMemberIdPath}.php?channel=app&token=${urlMemberId}&lang=${LanguageUtil.languageForMembership}#/$uqHKEnd")
            } else {
                AppUtils.isGuOrUq("https://member.shop-b.example/hk/view/$accountWithMemberIdPath?from_channel=app&member_id=${urlMemberId}&system_id=10005", "https://pay.shop-hk.example/view/${accountWithMemberIdPath}.php?channel=app&token=${urlMemberId}&lang=${LanguageUtil.languageForMembership}#/$uqHKEnd")
            }
        }
    }

    /**
     * Delivered on the main thread, so the layout params can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topTickerChange(topTickerEvent: TopTickerEvent) {
        // Only events whose currentPage and type are both "B_allPage" move the login bar.
        if (topTickerEvent.currentPage == "B_allPage" && topTickerEvent.type == "B_allPage") {
            val layoutParam: ConstraintLayout.LayoutParams = binding.loginBar.layoutParams as ConstraintLayout.LayoutParams
            // A showing ticker sets the top margin to 0; a hidden one sets it to 35 dp.
            if (topTickerEvent.showing) AppUtils.dp2px(0).apply { layoutParam.setMargins(0, this, 0, 0) } else AppUtils.dp2px(35).apply { layoutParam.setMargins(0, this, 0, 0) }
            // Assigning layoutParams back requests a new layout, so the margin change takes
            // effect.
            binding.loginBar.layoutParams = layoutParam
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest by adding 0.5 before truncating: at density
     * 2.75, 220 dp gives 605.5, truncated to 605, and 40 dp gives 110.5, truncated to 110.
     */
    private fun dp2px(dpValue: Int): Int {
        val scale = context?.resources?.displayMetrics!!.density
        return (dpValue * scale + 0.5f).toInt()
    }


    override fun onResume() {
        super.onResume()
        // Retries only while no member number is known, so the barcode is not redrawn on every
        // resume.
        if (memberId.isEmpty()) getMemberId()

    }

    /**
     * Only the change to visible does work: login state is re-read first because setLogoutUi and
     * bindEcAndApp both branch on it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
            getStationData()
            setLogoutUi()
            bindEcAndApp()
        }
    }

    /**
     * 根据登录状态切换登录/登出按钮,已登录时请求消息数
     */
    fun getStationData() {
        // loginState is refreshed before the binding check, so it stays current even when the view
        // does not exist yet.
        loginState = DefaultAppConfig.shared.getLoginStateSp("loginState", false)
        if (!::binding.isInitialized) return
        if (loginState) {

            binding.accountLogOutBtn.visibility = View.VISIBLE
            binding.login.visibility = View.GONE

            val hashMap = HashMap<String, String>()
            // Requests mail types with an empty map; the response reaches the mailTypeLiveData
            // observer in onViewCreated, which updates the badge.
            viewModel.doGetMailType(hashMap)
        } else {
            binding.accountLogOutBtn.visibility = View.GONE
            binding.login.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
