/*
 * Runs the login screen and picks one of two flows when the view is created: a
 * phone-number-and-SMS-code flow when DefaultAppConfig.shared.isHK() is true, and an
 * email-and-password flow otherwise. In the phone flow, losing focus on the phone field validates
 * the number against areaCode and calls verifyPhoneNum, whose reply supplies the key. The
 * promotion's tencentCaptchaSwitch then decides the next step: either the get-code button is
 * enabled and a captcha dialog runs before sendPhoneCode, or a slider appears whose drag trace is
 * encrypted with that key and checked by getSlider before the button is enabled. A successful send
 * starts a countdown posted on handler, and quickLogin submits the number and code. In the email
 * flow, focus and text listeners keep emailIsOk and passwordIsOk up to date, and these two flags
 * gate the login button that calls doLogin. Login results are handed to LoginResponseCallback or
 * LoginFragmentResultHandler through observers on loginResultBean.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentLoginBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.dialog.PhoneAreaCodeDialog
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.messageBox.MessageBoxViewModel
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.decodeHex
import com.dorritor.ja.catalogue.utils.isChinaMobileNumber
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Hilt injects the view models through the generated Hilt_LoginFragment base class; viewModel and
 * homeMainViewModel are scoped to this fragment, while the activityViewModels instances are shared
 * with other fragments of the host activity.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Assigned in onCreateView; being lateinit, any listener or observer that reads it before
     * inflation throws.
     */
    lateinit var binding: FragmentLoginBinding
    /**
     * Together with passwordIsOk, this decides in changeLoginBtnBg whether the email login button
     * is enabled.
     */
    private var emailIsOk = false
    private var passwordIsOk = false
    /**
     * Tracks whether the password is currently shown as plain text; flipped by the eye icon in
     * onViewCreated.
     */
    private var showPasswordFlag = false
    /**
     * Every network call for this screen goes through this fragment-scoped model, and its LiveData
     * fields are observed here.
     */
    val viewModel: LoginViewModel by viewModels()
    val messageBoxViewModel: MessageBoxViewModel by activityViewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    val mainBottomTabViewModel: MainBottomTabViewModel by activityViewModels()
    private val videoSettingsViewModel: VideoSettingsViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the promotion it loads is cached globally only through
     * BigPromotionUtils.setPromotionBean.
     */
    val homeMainViewModel: HomeMainViewModel by viewModels()
    /**
     * Read from the register preferences, falling back to "" when nothing is stored.
     */
    var memberId = ""
    /**
     * AES key for the slider payload, decoded from the hex key in the first verifyPhoneNum reply
     * entry; null until a verification succeeds.
     */
    var key: ByteArray? =null
    /**
     * Touch positions in dp, each stored as [x, y], collected while the slider is dragged; they
     * are sent as "p" and cleared whenever the slider resets.
     */
    val points=ArrayList<List<Int>>()
    /**
     * Start time of the current drag in epoch millis as a string; while it is still empty, 0 is
     * sent as "b".
     */
    private var beginDate = ""
    /**
     * Countdown seconds for the get-code button; 60 means no countdown is running, and the button
     * is enabled only in that state.
     */
    var mCountNum = 60
    /**
     * Created on the first get-code click and reused after that; only its listener is replaced, so
     * each click captures a fresh request map and timestamp.
     */
    var tencentDialog: TencentDialogFragment? = null
//  -------------handler-----------------
    val handler = Handler()
    /**
     * Prefixed to the typed number in every phone request; it is replaced by the first country
     * code entry or by the picker selection.
     */
    var areaCode = "+853"
    /**
     * Set only by checkPhone; the countdown and the verification reply both read it before
     * re-enabling the get-code button.
     */
    var phoneIsOk = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // view itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        // Reads "appMemberId" from the "ecRegisterMsg" preferences, with "" when the entry is
        // absent.
        memberId = DefaultAppConfig.shared.getEcRegisterSP(
            "ecRegisterMsg", "appMemberId", "")
        // The loading dialog stays up until the promotion arrives, and that promotion later
        // supplies tencentCaptchaSwitch to every captcha check.
        LoadingDialog.show(requireContext())
        homeMainViewModel.doPromotion()
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(requireContext())
            // A null promotion leaves BigPromotionUtils.promotion as it was, so the captcha checks
            // then fall back to the isNullOrEmpty plus AppUtils.isHK() branch.
            if (it != null) {
                BigPromotionUtils.setPromotionBean(it)
            }
        }
        if (DefaultAppConfig.shared.isHK()) {
            // Country codes cached in CMSNavUtils.countryCode from an earlier load let the phone
            // layout be built at once, without a network round trip.
            if (CMSNavUtils.countryCode != null) {
                loginForHk()
            } else {
                // The request is made before the observer is attached; LiveData delivers the
                // latest value on attach, so a fast reply is not lost.
                viewModel.getCountryCode()
                LoadingDialog.show(requireContext())
                viewModel.countryCodeLD.observe(viewLifecycleOwner) {
                    LoadingDialog.dismiss(requireContext())
                    CMSNavUtils.countryCode = it
                    loginForHk()
                }
            }
        } else {
            loginForTw()
        }
        return binding.root
    }

//  ----------------GU--HK--登錄-------------
    private fun loginForHk() {
        // Builds the phone layout from the first cached country code entry, e.g. a name plus
        // "+853" becomes both the label and areaCode; the method then wires every phone-flow
        // listener once.
        binding.phoneAreaCode.text =
            CMSNavUtils.countryCode?.first()?.name + CMSNavUtils.countryCode?.first()?.value
        areaCode = CMSNavUtils.countryCode?.first()?.value.toString()
        // The max length has to match the default area code before anything is typed, otherwise
        // the field would accept the wrong number of digits.
        setPhoneMaxLength(areaCode)
        binding.loginLayoutHk.visibilityOrGone(true)
        // With AppUtils.isGu() the buttons use drawable backgrounds, the tip text changes and the
        // delete-member link is hidden; otherwise the layout keeps its defaults.
        if (AppUtils.isGu()) {
            binding.loginHk.setBackgroundResource(R.drawable.enable_button)
            binding.registerHk.setBackgroundResource(R.drawable.account_logout_btn_bg)
            binding.getCode.setBackgroundResource(R.drawable.enable_button)
            binding.registerTipHk.text = resources.getString(R.string.non_members_hk_gu)
            binding.loginDelMemberHk.visibilityOrGone(false)
        }
        binding.loginDelMemberHk.setOnClickListener {
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_loginFragment_to_delMemberFragment)
        }
        // The underline colour is set from a colour resource id.
        binding.loginDelMemberHk.setUnderLineColor(R.color.black)
        binding.bottomHk.setImageResource(if (AppUtils.isGu()) R.drawable.copyright else R.drawable.bottom )
//  ---------------区号--------------------------
        binding.loginAreaCodeLayout.setOnClickListener {
            // With cached codes the picker opens at once; otherwise the codes are fetched first,
            // and areaCodeObserver opens the picker once they arrive.
            if (CMSNavUtils.countryCode != null) {
                showDialog()
            } else {
                viewModel.getCountryCode()
                LoadingDialog.show(requireContext())
                viewModel.countryCodeLD.observe(viewLifecycleOwner, areaCodeObserver())
            }
        }
//          ------------跳转注册界面---------------
        binding.registerHk.setOnClickListener {
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_loginFragment_to_registerFragment)
        }
//          ------------登录注册按钮---------------
        binding.loginHk.setOnClickListener {
            // Sends both the bare area code and the full number, e.g. areaCode "+853" and phone
            // "61234567" give countryCode "+853" and mobileNumber "+85361234567", together with
            // the typed SMS code and a millisecond timestamp as "t".
            val map: HashMap<String, String> = HashMap()
            map["clientKey"] = "ec-app"
            map["countryCode"] = areaCode
            map["mobileNumber"] = areaCode+binding.phone.text
            map["smsCode"] = binding.codeNumber.text.toString()
            map["t"] = System.currentTimeMillis().toString()
            viewModel.quickLogin(map)
            LoadingDialog.show(activity)
            // hkLoginObserver passes the reply to LoginResponseCallback, which takes care of what
            // happens after login.
            viewModel.loginResultBean.observe(viewLifecycleOwner, hkLoginObserver())

        }
//           ---------监听绑定验证码---------
        binding.codeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Any non-empty code enables the login button and gives it the dark style; an empty
            // value returns without touching the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    return
                } else {
                    binding.loginHk.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.loginHk.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.loginHk.setBackgroundColor(resources.getColor(R.color.black))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
//          ------------点击获取验证码---------------
        binding.getCode.setOnClickListener {
            // The same millisecond timestamp is used for the "t" field and passed to
            // sendPhoneCode, so both carry an identical value.
            val timeStamp = System.currentTimeMillis()
            val mobile=areaCode+binding.phone.text
            val map: HashMap<String, Any> = HashMap()
                map["mobile"] = mobile
                map["type"] = "QUICK_LOGIN"
                map["t"] = timeStamp.toString()
                map["countryCode"] = areaCode
            // The captcha path is taken when the switch is "Y", or when it is null or empty and
            // AppUtils.isHK() is true; any other value, such as "N", sends the code directly.
            if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
                (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())) {
                if(tencentDialog==null){
                    tencentDialog=TencentDialogFragment(this@LoginFragment, captchaCallback(map, timeStamp))
                }else{
                    tencentDialog?.setListener(captchaCallback(map, timeStamp))
                }
                // The dialog is shown through the tag-based helper, which removes any dialog
                // already attached under "tencentDialog" first.
                showDialog(tencentDialog,"tencentDialog")
            } else {
                // Without a captcha the code request goes out at once; the slider check has
                // already enabled this button in this mode.
                viewModel.sendPhoneCode(timeStamp,map)
            }
            // The reply observer is attached on both paths; on success it starts the countDown
            // runnable.
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner,sendPhoneCodeObserver())
        }

//          ------------电话焦点事件---------------
        binding.phone.setOnFocusChangeListener { _, hasFocus ->
            checkPhone(hasFocus,true)
        }

//          -----------输入手机号监听---------------
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing the number invalidates any earlier verification, so the get-code button
                // is disabled and the captcha or slider state is reset until the field loses focus
                // again.
                changeGetCodeStatus(false,binding.getCode)
                resetSeek()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Slider check: the user drags the thumb to the end, and the drag's timing and touch trace
        // are sent to the server for verification.
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                // The touch listener records each touch event's raw screen position converted to
                // dp; returning false lets the SeekBar still handle the drag.
                seekBar.setOnTouchListener { _, motionEvent ->
                    val x: Int = AppUtils.px2dp(motionEvent.rawX.toInt())
                    val y: Int = AppUtils.px2dp(motionEvent.rawY.toInt())
                    points.add(listOf(x,y))
                    false
                }
                // The payload is sent only when the thumb reaches the maximum; any earlier
                // progress just keeps the slider active with its tip hidden.
                if (seekBar.progress == seekBar.max) {
                    val endDate = Date().time
                    // "l" is the slider's horizontal margin in dp, e.g. a 360dp-wide screen and a
                    // 300dp slider give (360 - 300) / 2 = 30.
                    val left = (AppUtils.px2dp(context!!.resources.displayMetrics.widthPixels) - AppUtils.px2dp(binding.slider.measuredWidth)) / 2
                    val map=HashMap<String,Any>()
                    // "b" and "e" are the drag start and end in epoch millis; "w" is the slider
                    // width in dp.
                    map["b"]=if (beginDate.isEmpty()){0L}else{beginDate.toLong()}
                    map["e"]=endDate
                    map["p"]=points
                    map["l"]=left
                    map["w"]=AppUtils.px2dp(binding.slider.measuredWidth)
                    // The map is serialised to JSON with Gson and encrypted with key, the value
                    // obtained from verifyPhoneNum.
                    val jsonStr=Gson().toJson(map)
                    val sliderPass=AESUtil.encrypt(key,jsonStr)
                    val mobile=areaCode+binding.phone.text
                    val sliderMap:HashMap<String,Any> = HashMap()
                    sliderMap["account"] = mobile
                    sliderMap["sliderPass"] = sliderPass
                    // The encrypted trace is sent together with the full number as account;
                    // sliderObserver then either hides the slider and enables get-code, or resets
                    // it.
                    viewModel.getSlider(sliderMap)
                    viewModel.sliderResultBean.observe(viewLifecycleOwner,sliderObserver(seekBar))
                } else {
                    // Below the maximum, the tip is hidden and the slider is kept enabled and
                    // focusable while the user drags.
                    binding.tv.visibility = View.INVISIBLE
                    binding.slider.isEnabled = true
                    binding.slider.isFocusable = true
                }
            }
            // Records when the drag started, so the payload can report how long it took.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                beginDate = Date().time.toString()
            }

            // Letting go before the end snaps the thumb back to 0, discards the recorded trace and
            // shows the tip again.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                }
            }
        })
    }

    /**
     * from is true when called by the focus listener and false when called by the area code
     * picker; only the focus call shows the empty-number error and runs verifyPhoneNum.
     */
    private fun checkPhone(hasFocus: Boolean,from: Boolean) {
        val phone = binding.phone.text.toString().trim()
        if (!hasFocus) {  //失去焦点
            // Thumb offset and padding are cleared so the slider lines up with its track before it
            // may be shown.
            binding.slider.thumbOffset = 0
            binding.slider.setPadding(0,0,0,0)
            // An empty number is an error only on a real focus loss; when the picker calls with an
            // empty field, the checks below clear the error instead.
            if (phone.isEmpty()&&from) {
                phoneIsOk = false
                binding.phone.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorText.visibility = View.VISIBLE
                binding.phoneErrorText.text = resources.getString(R.string.phone_empty)
                binding.seekBarWrap.visibility = View.GONE
            } else {
                // Under "+86", a non-empty number must pass isChinaMobileNumber.
                if (areaCode == "+86" && !phone.isChinaMobileNumber() && phone.isNotEmpty()) {
                    phoneIsOk = false
                    binding.phone.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.phoneErrorText.text = resources.getString(R.string.phone_error)
                    binding.seekBarWrap.visibility = View.GONE
                    binding.phoneErrorText.visibility = View.VISIBLE
                } else if (areaCode == "+852" || areaCode == "+853") {
                    // For "+852" and "+853" a non-empty number must have exactly 8 digits, e.g. 7
                    // or 9 digits show phone_error while 8 pass; an empty field falls through to
                    // the valid branch.
                    if ((phone.length in 1..7 || phone.length > 8) && phone.isNotEmpty()) {
                        phoneIsOk = false
                        binding.phone.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.text = resources.getString(R.string.phone_error)
                        binding.seekBarWrap.visibility = View.GONE
                        binding.phoneErrorText.visibility = View.VISIBLE
                    } else {
                        binding.phoneErrorText.visibility = View.GONE
                        binding.phone.background = resources.getDrawable(R.drawable.bg_edit_focus)
                        if (from){
                            phoneIsOk = true
                            val map: HashMap<String, Any> = HashMap()
                            val mobile=areaCode+binding.phone.text
                            map["mobile"] = mobile
                            map["t"] = System.currentTimeMillis().toString()
                            LoadingDialog.show(requireContext())
                            // Verification runs only on a real focus loss with a number that
                            // passes the format checks, and the reply supplies the slider key.
                            viewModel.verifyPhoneNum(map)
                            viewModel.verifyPhoneNumResultBean.observe(viewLifecycleOwner){
                                LoadingDialog.dismiss(requireContext())
                                if (it.success) {
                                    // The server key arrives as hex and is decoded into the bytes
                                    // that AESUtil.encrypt later uses.
                                    key = it.resp[0].key.decodeHex()
                                    if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
                                        (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())
                                    ) {
                                        // Get-code is enabled only if the number is still valid
                                        // and no countdown is running, so a running countdown
                                        // cannot be bypassed by refocusing.
                                        if (phoneIsOk && mCountNum == 60) {
                                            changeGetCodeStatus(true,binding.getCode)
                                        } else {
                                            changeGetCodeStatus(false,binding.getCode)
                                        }
                                    } else {
                                        // In slider mode, verification only reveals the slider;
                                        // sliderObserver enables get-code once the drag is
                                        // accepted.
                                        binding.seekBarWrap.visibility = View.VISIBLE
                                    }
                                } else {
                                    // The server message is shown when it is non-empty and not the
                                    // text "null" in any letter case; otherwise the text mapped
                                    // from msgCode is shown.
                                    context?.let { ctx -> ToastUtils.showCenterToastWithIcon(ctx, if (it.msg.toString().isNotEmpty()) if (it.msg.toString().lowercase(Locale.ROOT)!="null") it.msg.toString() else MessageCodeUtils.transformContent(it.msgCode.toString()) else MessageCodeUtils.transformContent(it.msgCode.toString())) }
                                }
                            }
                        }
                    }
                } else {
                    // Area codes other than "+86", "+852" and "+853" get no format check and are
                    // treated as valid.
                    binding.phoneErrorText.visibility = View.GONE
                    binding.phone.background = resources.getDrawable(R.drawable.bg_edit_focus)
                    if (from){
                        phoneIsOk = true
                        val map: HashMap<String, Any> = HashMap()
                        val mobile=areaCode+binding.phone.text
                        map["mobile"] = mobile
                        map["t"] = System.currentTimeMillis().toString()
                        LoadingDialog.show(requireContext())
                        viewModel.verifyPhoneNum(map)
                        viewModel.verifyPhoneNumResultBean.observe(viewLifecycleOwner){
                            LoadingDialog.dismiss(requireContext())
                            if (it.success) {
                                key = it.resp[0].key.decodeHex()
                                if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
                                    (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())
                                ) {
                                    if (phoneIsOk && mCountNum == 60) {
                                        changeGetCodeStatus(true,binding.getCode)
                                    } else {
                                        changeGetCodeStatus(false,binding.getCode)
                                    }
                                } else {
                                    binding.seekBarWrap.visibility = View.VISIBLE
                                }
                            } else {
                                context?.let { ctx -> ToastUtils.showCenterToastWithIcon(ctx, if (it.msg.toString().isNotEmpty()) if (it.msg.toString().lowercase(Locale.ROOT)!="null") it.msg.toString() else MessageCodeUtils.transformContent(it.msgCode.toString()) else MessageCodeUtils.transformContent(it.msgCode.toString())) }
                            }
                        }
                    }
                }
            }
        } else {
            // On focus, the hint is moved into the view's tag and cleared so the field looks empty
            // while typing.
            binding.phone.tag = binding.phone.hint.toString()
            binding.phone.hint = ""
            binding.phone.background = resources.getDrawable(R.drawable.bg_edit_focus)
        }
    }

    private fun resetSeek() {
        // Captcha mode restores the button label, sets mCountNum back to 60, disables the button
        // and stops any running countdown.
        if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
            (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())
        ) {
            binding.getCode.text = resources.getString(R.string.get_code_hk)
            mCountNum = 60
            changeGetCodeStatus(false,binding.getCode)
            removeCountDown()
        } else {
            // Slider mode hides the slider until verification shows it again and clears its drag
            // state.
            if (binding.seekBarWrap.visibility == View.VISIBLE) {
                binding.seekBarWrap.visibility = View.GONE
            }
            resetSeekBar()
        }
    }

    fun resetSeekBar() {
        // Resets progress, tip, thumb drawable, offset and recorded points, so the next drag
        // starts from scratch.
        binding.slider.progress = 0
        binding.slider.setPadding(0, 0, 0, 0)
        binding.tv.visibility = View.VISIBLE
        binding.tv.text = resources.getString(R.string.seek_bar)
        binding.slider.thumb = requireContext().resources.getDrawable(R.drawable.ic_slide)
        binding.slider.thumbOffset = 0
        binding.slider.isFocusable=true
        points.clear()
    }

//       ---------------区号--------------------------
    fun showDialog() {
        // When an area code is picked, areaCode, the label and the max length are updated, then
        // the field is re-checked with from set to false and the captcha or slider state is reset.
        val dialog = PhoneAreaCodeDialog(requireContext())
        dialog.setOnItemClickListener { name, value ->
            areaCode = value
            binding.phoneAreaCode.text = name + value
            setPhoneMaxLength(value)
            checkPhone(false,false)
            resetSeek()
        }
        dialog.show()
    }

    private fun setPhoneMaxLength(value: String) {
        // "+86" numbers may have up to 11 characters and all other area codes up to 8; assigning a
        // new array replaces any filters the field had before.
        if (value == "+86") {
            binding.phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            binding.phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        }
    }


    /**
     * A null or empty text keeps the current label, so the default argument changes only the
     * enabled state and the style.
     */
    fun changeGetCodeStatus(status:Boolean, getCode: Button, text:String?="") {
        getCode.isEnabled=status
        if (status) {
            if (AppUtils.isGu()) {
                getCode.background = resources.getDrawable(R.drawable.reset_button_register)
                getCode.setTextColor(resources.getColor(R.color.black))
            } else {
                getCode.setBackgroundColor(resources.getColor(R.color.black))
            }
        } else {
            if (AppUtils.isGu()) {
                getCode.background = resources.getDrawable(R.drawable.enable_button)
                getCode.setTextColor(resources.getColor(R.color.white))
            } else {
                getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
        if (!text.isNullOrEmpty()) {
            getCode.text = text
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // Stopping the countdown keeps the runnable from touching the binding after the fragment
        // is destroyed.
        removeCountDown()
        (activity as? MainActivity)?.setFromDeeplink(false)
    }

    /**
     * Each run lowers mCountNum and reposts itself one second later; starting at 60, the label
     * shows 59 down to 1, and the run after 1 restores code1_hk, sets 60 and re-enables the button
     * only if phoneIsOk.
     */
    @SuppressLint("SetTextI18n")
    val countDown = object : Runnable { // 定时任务
        @SuppressLint("SetTextI18n")
        override fun run() {
            if (mCountNum > 1) {
                mCountNum -= 1
                binding.getCode.text = mCountNum.toString() + resources.getString(R.string.get_code_hk1)
                binding.getCode.isEnabled = false
                if (AppUtils.isGu()) {
                    binding.getCode.background = resources.getDrawable(R.drawable.enable_button)
                    binding.getCode.setTextColor(resources.getColor(R.color.white))
                } else {
                    binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
                handler.postDelayed(this, 1000)
            } else {
                binding.getCode.text = resources.getString(R.string.code1_hk)
                mCountNum = 60
                if (phoneIsOk) {
                    changeGetCodeStatus(true,binding.getCode)
                }
            }
        }
    }

    fun removeCountDown() {
        // Removes only pending countDown posts from the handler queue.
        handler.removeCallbacks(countDown)
    }

    //      -----------台湾登录注册-----------------
    private fun loginForTw() {
        // Shows the email layout and wires its links, field validation and the login button.
        binding.loginLayoutTw.visibilityOrGone(true)
        binding.resetEmail.setOnClickListener {
            val bundle = Bundle()
            // The reset-email page opens in the in-app web view, with a URL built from
            // accountToH5BaseUrl plus "reset_email".
            bundle.putString("url", DefaultAppConfig.shared.accountToH5BaseUrl + "reset_email")
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.webViewFragment, bundle)
        }
        binding.forgetPassword.setOnClickListener {
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_loginFragment_to_forgetPasswordFragment)
        }
        binding.bottom.setImageResource(if (AppUtils.isGu()) R.drawable.copyright else R.drawable.bottom )
        if (AppUtils.isGu()) {
            binding.login.setBackgroundResource(R.drawable.enable_button)
            binding.registered.setBackgroundResource(R.drawable.account_logout_btn_bg)
            binding.registerTip.text = resources.getString(R.string.non_members_gu)
        }
        binding.registered.setOnClickListener {
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_loginFragment_to_registerFragment)
        }
        //        ----------------email-------------
        binding.loginEmail.setOnFocusChangeListener { v, hasFocus ->
            val et = v as EditText
            // Validation runs on focus loss: an empty field restores the small placeholder and
            // shows email_empty, a failed pattern check shows email_format, and a match sets
            // emailIsOk.
            val email = et.text.toString().trim()
            if (!hasFocus) {
                //失去焦点
                et.hint = et.tag.toString()
                if (et.text.length == 0) {
                    setEmailHint()
                    et.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.emailErrorText.visibility = View.VISIBLE
                    binding.emailErrorText.text = resources.getString(R.string.email_empty)
                } else if (!email.matches(
                        "([a-zA-Z0-9_+.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+\$".toRegex()
                    )
                ) {
                    et.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.emailErrorText.visibility = View.VISIBLE
                    binding.emailErrorText.text = resources.getString(R.string.email_format)
                } else {
                    emailIsOk = true
                    binding.emailErrorText.visibility = View.INVISIBLE
                }
                // The button state is re-evaluated after every focus-loss check, so the login
                // button reflects the latest flags.
                changeLoginBtnBg()
            } else {
                // On focus, the current hint is kept in the tag so it can be restored when focus
                // leaves.
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        binding.loginEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val email = binding.loginEmail.text.toString().trim()
                // Recomputed on every keystroke; the error text is only hidden here, while showing
                // errors is left to focus loss.
                emailIsOk =
                    email.isNotEmpty() && email.matches(
                        "([a-zA-Z0-9_.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+\$".toRegex()
                    )
                if (emailIsOk) {
                    binding.emailErrorText.visibility = View.INVISIBLE
                }
                changeLoginBtnBg()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        //        --------------密码--------------------
        binding.loginPassword.setOnFocusChangeListener { v, hasFocus ->
            val et = v as EditText
            if (!hasFocus) {
                //失去焦点
                et.hint = et.tag.toString()
                // An empty trimmed password restores the placeholder and shows password_empty; any
                // non-empty value sets passwordIsOk.
                val psw = et.text.toString().trim()
                if (psw.isEmpty()) {
                    setPswHint()
                    et.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.passwordErrorText.visibility = View.VISIBLE
                    binding.passwordErrorText.text = resources.getString(R.string.password_empty)
                } else {
                    passwordIsOk = true
                    binding.passwordErrorText.visibility = View.INVISIBLE
                }
                changeLoginBtnBg()
            } else {
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        binding.loginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing hides the error, and the flag follows whether the trimmed password is
                // non-empty.
                binding.passwordErrorText.visibility = View.INVISIBLE
                passwordIsOk = binding.loginPassword.text.toString().trim().isNotEmpty()
                changeLoginBtnBg()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Both placeholders start at the small span size set by the hint helpers.
        setEmailHint()
        setPswHint()
        login()
    }

    private fun changeLoginBtnBg() {
        // Both flags must be true to enable login; otherwise the button is disabled and gets the
        // greyed style.
        if (emailIsOk && passwordIsOk) {
            binding.login.isEnabled = true
            if (AppUtils.isGu()) {
                binding.login.setBackgroundResource(R.drawable.enable_button_black)
            } else {
                binding.login.setBackgroundColor(resources.getColor(R.color.black))
            }
        } else {
            binding.login.isEnabled = false
            if (AppUtils.isGu()) {
                binding.login.setBackgroundResource(R.drawable.enable_button)
            } else {
                binding.login.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
    }

    fun setEmailHint() {
        // AbsoluteSizeSpan with dip set to true makes the hint 11dp over its whole length, smaller
        // than the typed text.
        val ass = AbsoluteSizeSpan(11, true)
        val ssHintEmail = SpannableString(resources.getString(R.string.email_placeholder))
        ssHintEmail.setSpan(ass, 0, ssHintEmail.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        // Wrapping the text in SpannedString hands the view an immutable copy that keeps the span.
        binding.loginEmail.hint = SpannedString(ssHintEmail)
    }

    fun setPswHint() {
        val ass = AbsoluteSizeSpan(11, true)
        val ssHintEmail = SpannableString(resources.getString(R.string.password_placeholder))
        ssHintEmail.setSpan(ass, 0, ssHintEmail.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.loginPassword.hint = SpannedString(ssHintEmail)
    }

    //      ---------------点击登录按钮------------------
    private fun login() {
        // The trimmed password goes through PasswordEncryptionUtils.passEncipher before it is
        // sent, alongside the email, a millisecond timestamp and clientKey "ec-app".
        binding.login.setOnClickListener {
            val timeStamp = Date().time.toString()
            val email = binding.loginEmail.text.toString().trim()
            val passWord = binding.loginPassword.text.toString().trim()
            val map: HashMap<String, String> = HashMap()
            val encryptionPassword = PasswordEncryptionUtils.passEncipher(passWord)
            map["email"] = email
            map["password"] = encryptionPassword
            map["t"] = timeStamp
            map["clientKey"] = "ec-app"
            viewModel.doLogin(map)
            LoadingDialog.show(activity)
            // loginObserver passes the reply to LoginFragmentResultHandler.
            viewModel.loginResultBean.observe(viewLifecycleOwner,loginObserver())
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs a login-screen analytics event through FirebaseHelper whenever a context is
        // available.
        context?.let { c ->
            FirebaseHelper(c).sendAnEvent(FirebaseHelper(c).EVENT_LOGIN,"login","")
        }
        // Tapping the background closes the soft keyboard.
        binding.loginWrap.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
        }
        //        ------------密碼隐藏显示---------------
        binding.loginPassword.typeface = Typeface.SANS_SERIF
        // Both layouts start with the password masked.
        binding.loginPassword.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.showPasswordIcon.setOnClickListener {

            // Each tap flips between the visible-password variation and the masked
            // class-plus-password input type.
            if (!showPasswordFlag) {
                showPasswordFlag = true
                binding.loginPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                showPasswordFlag = false
                binding.loginPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        binding.loginDelMember.setOnClickListener {
            FragmentExt.findNavController(this)
                ?.navigateWithoutCrash(R.id.action_loginFragment_to_delMemberFragment)
        }
        // The underline colour is set from a colour resource id.
        binding.loginDelMember.setUnderLineColor(R.color.black)

    }

    fun updateVideoSetting(userDate: GetUserDataResponse?) {
        // Compares the server netForVideoTime with the local one, where 0 means unset: server only
        // leads to a local update, local only leads to a server update, and when both are set the
        // larger wins, e.g. local 200 and server 100 push local; both 0 do nothing.
        userDate?.extension?.let {
            val serviceData = it.netForVideoTime ?: 0L
            // Local time is read with 0 as default, so a missing setting counts as unset.
            val localData = DefaultAppConfig.shared.getVideoTimeSetting(0L) as Long
            if (serviceData != 0L && localData == 0L) {
                updateLocalSetting(it)
            } else if (serviceData == 0L && localData != 0L) {
                updateServiceSetting(localData)
            } else if (serviceData != 0L) {
                if (localData > serviceData) {
                    updateServiceSetting(localData)
                } else {
                    updateLocalSetting(it)
                }
            }
        }
    }

    private fun updateServiceSetting(localData: Long) {
        val unLoginData: HashMap<String, Any> = HashMap()
        // Sends the local network preference, defaulting to "WIFI", and the local time as a string
        // through the shared video-settings model.
        unLoginData["preferNetForVideo"] = DefaultAppConfig.shared.getVideoSetting("WIFI")
        unLoginData["netForVideoTime"] = localData.toString()
        videoSettingsViewModel.updateVideoSetting(unLoginData)
    }

    private fun updateLocalSetting(it: GetUserDataResponse.ExtensionData) {
        // Takes the server preference, or "WIFI" when it is absent, and stamps the local time with
        // the current clock instead of the server value.
        DefaultAppConfig.shared.setVideoSetting(it.preferNetForVideo ?: "WIFI")
        DefaultAppConfig.shared.setVideoTimeSetting(System.currentTimeMillis())
    }
//   ---------------- showDialog避免重复弹窗-----------
    private fun showDialog(dFragment:DialogFragment?,tag:String){
        // Any fragment already attached under the same tag is removed in the same transaction that
        // shows the new one, so only one dialog is ever attached under a given tag.
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        val fragment = childFragmentManager.findFragmentByTag(tag)
        fragment?.let {
            ft.remove(it)
        }
        dFragment?.show(ft, tag)
    }

    // Country codes loaded on demand, then the area code picker is shown
    private fun areaCodeObserver() = Observer<CountryCodeResponse> {
        LoadingDialog.dismiss(requireContext())
        // Cached codes let later picker clicks skip the network request.
        CMSNavUtils.countryCode = it
        showDialog()
    }

    // Captcha result is added to the request before the code is sent
    private fun captchaCallback(map: HashMap<String, Any>, timeStamp: Long): (String, String) -> Unit =
        { randStr, ticket ->
            map["ticket"] = ticket
            map["randstr"] = randStr
            viewModel.sendPhoneCode(timeStamp, map)
        }

    private fun sendPhoneCodeObserver() = Observer<SendPhoneCodeResponse> {
        // On success the countdown starts with an immediate first tick; on failure a toast shows
        // the text mapped from msgCode.
        if (it.success) {
            handler.post(countDown)
        } else {
            context?.let { ctx ->
                ToastUtils.showCenterToastWithIcon(ctx, MessageCodeUtils.transformContent(it.msgCode.toString()))
            }
        }
    }

    private fun sliderObserver(seekBar: SeekBar) = Observer<SliderResponse> {
        // An accepted drag locks the slider, hides it and enables get-code; a rejected one resets
        // the slider so the user can drag again.
        if (it.success) {
            seekBar.isEnabled = false
            binding.seekBarWrap.visibility = View.GONE
            changeGetCodeStatus(true, binding.getCode)
        } else {
            resetSeekBar()
        }
    }

    /**
     * Each call builds a new Observer around a fresh LoginResponseCallback bound to this fragment.
     */
    private fun hkLoginObserver() = Observer(LoginResponseCallback(this))

    /**
     * Each call builds a new Observer around a fresh LoginFragmentResultHandler bound to this
     * fragment.
     */
    private fun loginObserver() = Observer(LoginFragmentResultHandler(this))
}
