/*
 * Drives a phone-based sign-up screen with two layouts, picked once from
 * DefaultAppConfig.shared.isHK(). The HK form has an area code, phone, SMS code, email choices and
 * consent boxes. The Tw form has email, phone, code and two passwords. Field listeners validate
 * input, update error views and recompute whether the submit button is enabled. Requests go
 * through RegisterViewModel, and their LiveData results are handled by observers or by small
 * handler classes that take the fragment. A slider check sends an AES-encrypted drag track, and a
 * CountDownTask on the shared handler limits code requests through mCountNum. A successful sign-up
 * stores tokens and login state, then posts a fragment result. onCreateView must run first,
 * because it inflates binding, which every other method and the handlers read.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.HKPushResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.registered.RegisteredResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.dialog.PhoneAreaCodeDialog
import com.dorritor.ja.catalogue.presentation.homepage.homemain.HomeMainViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.videoSettings.VideoSettingsViewModel
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.AppUtils.isGu
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.LanguageUtil
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ModelUtils
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex
import com.dorritor.ja.catalogue.utils.isChinaMobileNumber
import com.dorritor.ja.catalogue.utils.isEmail
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.TimerTask
import androidx.core.view.isVisible
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import java.util.Locale

/**
 * Hilt builds this fragment through the generated Hilt_RegisterFragment base. viewModel and
 * homeMainViewModel live as long as this fragment. accountViewModel, videoSettingsViewModel and
 * mainBottomTabViewModel come from activityViewModels and are shared with the hosting activity, so
 * the login state set on accountViewModel outlives this screen.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    /**
     * Assigned in onCreateView and never reset. CountDownTask, SendPhoneCodeHandler and
     * SliderResponseHandler read it directly, so none of them may run before onCreateView has
     * inflated the layout.
     */
    lateinit var binding: FragmentRegisterBinding
    val viewModel:RegisterViewModel by viewModels()
    val accountViewModel: AccountViewModel by activityViewModels()
    private val videoSettingsViewModel: VideoSettingsViewModel by activityViewModels()
    private val mainBottomTabViewModel: MainBottomTabViewModel by activityViewModels()
    val homeMainViewModel: HomeMainViewModel by viewModels()
    /**
     * Tw only: flipped by showConIcon; true switches the confirm field to plain text input.
     */
    private var showConFlag = false //是否显示确认密码
    /**
     * Tw only: flipped by showPasswordIcon, with the same rule for the password field.
     */
    private var showPasswordFlag = false //是否显示新密码
    /**
     * Tw only: set by the code field's focus listener as soon as the trimmed code is non-empty,
     * before the server has checked it. It is one of the seven flags the Tw submit button needs.
     */
    private var codeIsOk = false //验证码是否OK
    /**
     * HK only: set true by checkCode after a successful verification. While it is true, the
     * register button skips checkCode and calls hkRegister directly.
     */
    private var codeCheck = false //验证码是否输入正确
    /**
     * Tw: set by the phone focus listener, true for eight or more digits. It also decides whether
     * a valid email reveals the slider.
     */
    var phoneIsOk = false //电话号码是否OK
    /**
     * Tw only: true when the trimmed confirm text equals the trimmed password. Both the focus
     * listener and the text watcher keep it current.
     */
    private var conPasswordIsOk = false //确认密码是否OK
    /**
     * Tw only: true when the password passes the format rule checked on blur.
     */
    private var passwordIsOk = false //密码是否OK
    /**
     * Tw: true when the email field is non-empty and passes isEmail on blur.
     */
    var emailIsOk = false //email是否OK
    /**
     * Tw only: this flag and the next mirror termsCheckBox3 and termsCheckBox4; both boxes must be
     * ticked for the submit button.
     */
    private var checkBox3IsChecked = false
    private var checkBox4IsChecked = false
    /**
     * Created on the first HK get-code tap in captcha mode and reused afterwards. Each tap
     * installs a new listener, so the callback fills that tap's own request map.
     */
    var tencentDialog: TencentDialogFragment? = null
    /**
     * HK only: true once checkPhone has accepted the number with isNext set. checkStatus, the
     * verify-phone observer and SliderResponseHandler all require it before enabling buttons.
     */
    var statusPhone = false //电话号码是否重复
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the fragment. It carries the countDown ticks, and removeCountDown clears them.
     */
    val handler = Handler()
    /**
     * Seconds left before another code may be requested; 60 means no countdown is running.
     * CountDownTask shows the value and then decrements it. At 0 it sets 61, so its trailing
     * decrement leaves 60; the shown sequence is 60, 59, down to 0, over about a minute.
     */
    var mCountNum = 60
    /**
     * HK only: mirrors registerPrivacyPolicyCb and is one of the conditions in checkStatus.
     */
    private var statusCheck = false
    /**
     * AES key for the slider payload, decoded from the hex key of server responses. It is set on a
     * successful phone check and on a failed code check. A failed slider check replaces it,
     * possibly with null.
     */
    var key: ByteArray? = null
    /**
     * Epoch milliseconds, as text, of the latest slider touch start. It is sent as "b" in the
     * slider payload, or 0 while it is still empty.
     */
    private var beginDate: String = ""
    /**
     * Touch positions in dp collected while the slider is dragged, sent as "p". Every slider reset
     * clears it.
     */
    var points = ArrayList<List<Int>>()
    /**
     * Tw only: this flag and the next are toggled between "Y" and "N" by uqCheckBox1 and
     * guCheckBox2, starting at "Y".
     */
    var uqFlag="Y"
    var guFlag="Y"
    /**
     * Stored app member id, read from the ecRegisterMsg preferences in hkRegister and registerTw.
     * When it is non-empty, the HK flow also calls bindLinkage and may wait on its result before
     * registerSuccess.
     */
    var memberId = ""
    /**
     * Prefix put before the phone digits in every HK request, and the input to setPhoneMaxLength.
     * registerHk replaces the "+853" default with the first country code entry, and showDialog
     * replaces it with the picker choice.
     */
    private var areaCode: String = "+853"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        // The bigPromotion observer closes this loading dialog. The stored promotion later
        // decides, through tencentCaptchaSwitch, whether the HK form uses the captcha dialog or
        // the slider.
        LoadingDialog.show(requireContext())
        homeMainViewModel.doPromotion()
        homeMainViewModel.bigPromotion.observe(viewLifecycleOwner) {
            LoadingDialog.dismiss(requireContext())
            it?.let {
                BigPromotionUtils.setPromotionBean(it)
            }
        }
        // HK and Tw use separate layouts inside the same binding, and only one of registerHk and
        // registerTw runs. The country list is cached in CMSNavUtils.countryCode and fetched only
        // while that cache is null.
        if (DefaultAppConfig.shared.isHK()){
            if (CMSNavUtils.countryCode != null){
                registerHk()
            }else{
                viewModel.getCountryCode()
                LoadingDialog.show(requireContext())
                // registerHk waits for this emission because it reads the first entry of
                // CMSNavUtils.countryCode for the default area code.
                viewModel.countryCodeLD.observe(viewLifecycleOwner){
                    LoadingDialog.dismiss(requireContext())
                    CMSNavUtils.countryCode = it
                    registerHk()
                }
            }
            // For every language but en_GB, the subscribe-email error is re-anchored to the end of
            // its checkbox with a 10 dp gap. Tying both top and bottom to the checkbox centres it
            // vertically. en_GB keeps the XML constraints.
            if (LanguageUtil.getLanguage() != "en_GB") {
                val set = ConstraintSet()
                set.clone(binding.clLayout)
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.START, binding.registerSubscribeEmailCb.id, ConstraintSet.END,dp2px(10))
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.TOP, binding.registerSubscribeEmailCb.id, ConstraintSet.TOP)
                set.connect(binding.registerSubscribeEmailError.id, ConstraintSet.BOTTOM, binding.registerSubscribeEmailCb.id, ConstraintSet.BOTTOM)
                set.applyTo(binding.clLayout)
            }
        }else{
            registerTw()
        }

        return binding.root
    }

    /**
     * Multiplies by the fragment's display density and truncates. For example, 10 dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    fun dp2px(dpValue: Int): Int {
        //dp转px
        val scale: Float = resources.displayMetrics.density
        return (dpValue * scale).toInt()
    }

    //倒计时线程
    val countDown = CountDownTask(this)

    val countDownTimerTask = object : TimerTask() {
        override fun run() {
            for (i in 0..59) {
                handler.post {

                }
            }
        }
    }



    // Sets up the Hong Kong registration form and its listeners.
    private fun registerHk() {
        // Logs the registration event through FirebaseHelper each time the HK form is set up.
        context?.let {
            FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "")
        }
        // The first country list entry is the default. Its name and value form the label, and its
        // value becomes areaCode, so the phone length limit is set from it right away.
        binding.phoneAreaCode.text =
            CMSNavUtils.countryCode?.first()?.name + CMSNavUtils.countryCode?.first()?.value
        areaCode = CMSNavUtils.countryCode?.first()?.value.toString()
        setPhoneMaxLength(areaCode)
        binding.registerLayoutHk.visibilityOrGone(true)
        // isGu switches the register and get-code buttons, the channel consent text, the
        // unselected-email hint and the footer image to the other brand's resources.
        if (AppUtils.isGu()) {
            binding.registerHk.setTextColor(resources.getColor(R.color.white, null))
            binding.registerHk.setBackgroundResource(R.drawable.enable_button)
            binding.getCodeHk.setBackgroundResource(R.drawable.enable_button)
            binding.registerInformationCb.text = resources.getString(R.string.agree_channel_GU)
            binding.emailUnselectTextHk.text = resources.getString(R.string.email_unselect_text_gu)
        }
        binding.bottomHk.setImageResource(if (AppUtils.isGu()) R.drawable.copyright else R.drawable.bottom)

        // Opens the area code picker, fetching the country list first when it is not cached. The
        // isResumed check stops a late response from opening the picker after the screen has been
        // left.
        binding.registerAreaCodeLayout.setOnClickListener {
            if (CMSNavUtils.countryCode != null) {
                showDialog()
            } else {
                viewModel.getCountryCode()
                LoadingDialog.show(requireContext())
                viewModel.countryCodeLD.observe(viewLifecycleOwner) {
                    LoadingDialog.dismiss(requireContext())
                    if (isResumed) {
                        CMSNavUtils.countryCode = it
                        showDialog()
                    }
                }
            }
        }

        // Keeps the email error views in step with the text. With text present, both missing-email
        // errors go away. An invalid address then shows the format error, and a valid one shows
        // emailUnselectTextHk when neither email box is ticked. With the field empty, the format
        // views go away and each ticked box shows its missing-email error. While any of these four
        // views is visible, checkStatus keeps register disabled.
        binding.emailHk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ((binding.emailHk.text?.length ?: 0) > 0) {
                    binding.registerSubscribeEmailError.visibilityOrGone(false)
                    binding.registerEmailError.visibilityOrGone(false)
                    if (binding.emailHk.text?.toString()?.isEmail() == false) {
                        binding.emailErrorTextHk.visibilityOrGone(true)
                        binding.emailUnselectTextHk.visibilityOrGone(false)
                    } else {
                        binding.emailErrorTextHk.visibilityOrGone(false)
                        binding.emailUnselectTextHk.visibilityOrGone(
                            !binding.registerSubscribeEmailCb.isChecked && !binding.registerEmailCb.isChecked
                        )
                    }
                } else {
                    binding.emailErrorTextHk.visibilityOrGone(false)
                    binding.emailUnselectTextHk.visibilityOrGone(false)
                    if (binding.registerSubscribeEmailCb.isChecked) {
                        binding.registerSubscribeEmailError.visibilityOrGone(true)
                    }
                    if (binding.registerEmailCb.isChecked) {
                        binding.registerEmailError.visibilityOrGone(true)
                    }
                }
                checkStatus()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // With an empty email, ticking shows this box's missing-email error and unticking hides
        // it. With text present, the same format and unselected checks as the email watcher run.
        // For example, a valid address with both boxes unticked shows emailUnselectTextHk and
        // disables register.
        binding.registerSubscribeEmailCb.setOnCheckedChangeListener { _, isChecked ->
            if (binding.emailHk.text.isEmpty()) {
                binding.registerSubscribeEmailError.visibilityOrGone(isChecked)
            } else {
                if (binding.emailHk.text?.toString()?.isEmail() == false) {
                    binding.emailErrorTextHk.visibilityOrGone(true)
                    binding.emailUnselectTextHk.visibilityOrGone(false)
                } else {
                    binding.emailErrorTextHk.visibilityOrGone(false)
                    binding.emailUnselectTextHk.visibilityOrGone(
                        !binding.registerSubscribeEmailCb.isChecked && !binding.registerEmailCb.isChecked
                    )
                }
            }
            checkStatus()
        }

        // Same rule as the subscribe box, applied to registerEmailError.
        binding.registerEmailCb.setOnCheckedChangeListener { _, isChecked ->
            if (binding.emailHk.text.isEmpty()) {
                binding.registerEmailError.visibilityOrGone(isChecked)
            } else {
                if (binding.emailHk.text?.toString()?.isEmail() == false) {
                    binding.emailErrorTextHk.visibilityOrGone(true)
                    binding.emailUnselectTextHk.visibilityOrGone(false)
                } else {
                    binding.emailErrorTextHk.visibilityOrGone(false)
                    binding.emailUnselectTextHk.visibilityOrGone(
                        !binding.registerSubscribeEmailCb.isChecked && !binding.registerEmailCb.isChecked
                    )
                }
            }
            checkStatus()
        }

        // checkStatus reads the stored flag rather than the box, so the flag is updated first.
        binding.registerPrivacyPolicyCb.setOnCheckedChangeListener { _, isChecked ->
            statusCheck = isChecked
            checkStatus()
        }

        // Without a prior successful check, checkCode runs first with hkRegister as its callback.
        // checkCode calls that callback only when the server accepts the code and returns an empty
        // resp.
        binding.registerHk.setOnClickListener {
            if (!codeCheck) {
                checkCode { hkRegister() }
            } else {
                hkRegister()
            }
        }

        // On blur while resumed, an empty code shows the empty-code error. Exactly six characters
        // start a background checkCode with no follow-up, which can set codeCheck before register
        // is tapped. Other lengths only restore the hint. The else branch runs on focus gain and
        // also on blur while not resumed.
        binding.codeNumberHk.setOnFocusChangeListener { view, hasFocus ->
            val code = binding.codeNumberHk.text.toString().trim()
            val editText = view as EditText
            if (!hasFocus && isResumed) {
                // The hint is kept in the tag while the field has focus
                editText.hint = editText.tag.toString()
                if (code.isEmpty()) {
                    checkStatus()
                    editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.codeErrorTextHk.visibilityOrGone(true)
                    binding.codeErrorTextHk.text = resources.getString(R.string.code_empty)
                } else if (code.length == 6) {
                    checkStatus()
                    binding.codeErrorTextHk.visibilityOrGone(false)
                    checkCode {}
                }
            } else {
                editText.tag = editText.hint.toString()
                editText.hint = ""
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }

        // The current LiveData value is captured before the request, because observe replays it at
        // once. The identity check in the observer below skips that old value and handles only the
        // new response.
        binding.getCodeHk.setOnClickListener {
            val previousSendResult = viewModel.sendPhoneCodeResultBean.value
            val currentTimeMillis = System.currentTimeMillis()
            // areaCode plus the typed digits; for example, "+853" and "61234567" give
            // "+85361234567".
            val mobile = areaCode + binding.phoneHk.text
            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            map["type"] = "REGISTER"
            // The same timestamp goes into the map and is also the first argument of
            // sendPhoneCode.
            map["t"] = currentTimeMillis.toString()
            map["countryCode"] = areaCode
            // The captcha is shown when switched on, or in HK when no switch is configured
            if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
                (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())
            ) {
                // In captcha mode, the request is sent only from the dialog callback, after ticket
                // and randstr are added to the map.
                if (tencentDialog == null) {
                    tencentDialog = TencentDialogFragment(this) { randStr: String, ticket: String ->
                        map["ticket"] = ticket
                        map["randstr"] = randStr
                        viewModel.sendPhoneCode(currentTimeMillis, map)
                    }
                } else {
                    tencentDialog?.setListener { randStr: String, ticket: String ->
                        map["ticket"] = ticket
                        map["randstr"] = randStr
                        viewModel.sendPhoneCode(currentTimeMillis, map)
                    }
                }
                // showDialog removes any dialog already attached under the same tag before showing
                // this one.
                showDialog(tencentDialog as DialogFragment, "tencentDialog")
            } else {
                viewModel.sendPhoneCode(currentTimeMillis, map)
            }
            // Dropping earlier observers first means one response runs SendPhoneCodeHandler once,
            // however often the button was tapped.
            viewModel.sendPhoneCodeResultBean.removeObservers(viewLifecycleOwner)
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner) {
                if (it === previousSendResult) return@observe
                if (isResumed) {
                    binding.codeErrorTextHk.visibilityOrGone(false)
                    // SendPhoneCodeHandler starts the countdown on success and re-enables or
                    // resets get code on failure.
                    SendPhoneCodeHandler(this@RegisterFragment).invoke(it)
                }
            }
        }

        // isNext is true here, so an accepted number also sets statusPhone and sends the
        // verify-phone request.
        binding.phoneHk.setOnFocusChangeListener { _, hasFocus ->
            checkPhone(hasFocus, true)
        }

        binding.phoneHk.addTextChangedListener(object : TextWatcher {
            // Any edit disables get code and, through resetSeekBarHk, resets the slider or the
            // countdown, so a changed number has to pass the checks again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                changeGetCodeStatus(false, binding.getCodeHk)
                resetSeekBarHk()
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        binding.sliderHk.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Records the touch track in dp for the slider check
                seekBar.setOnTouchListener { _, event ->
                    val x = AppUtils.px2dp(event.rawX.toInt())
                    val y = AppUtils.px2dp(event.rawY.toInt())
                    points.add(listOf(x, y))
                    false
                }
                // Reaching the end submits the drag. left assumes the slider is centred: a 392 dp
                // screen and a 300 dp slider give (392 - 300) / 2 = 46.
                if (seekBar.progress == seekBar.max) {
                    val time = Date().time
                    val screenWidth = AppUtils.px2dp(context?.resources?.displayMetrics?.widthPixels!!)
                    val sliderWidth = AppUtils.px2dp(binding.sliderHk.measuredWidth)
                    val left = (screenWidth - sliderWidth) / 2
                    val map = HashMap<String, Any>()
                    // 0 is sent when no touch start was recorded.
                    map["b"] = if (beginDate.isEmpty()) 0L else beginDate.toLong()
                    map["e"] = time
                    map["p"] = points
                    map["l"] = left
                    map["w"] = sliderWidth
                    val json = Gson().toJson(map)
                    // The payload JSON is encrypted with the key from the last server response and
                    // sent with the full phone number as account.
                    val sliderPass = AESUtil.encrypt(key, json)
                    val account = areaCode + binding.phoneHk.text
                    val params = HashMap<String, Any>()
                    params["account"] = account
                    params["sliderPass"] = sliderPass
                    viewModel.getSlider(params)
                    // SliderResponseHandler runs only while resumed. On failure it resets the
                    // slider and replaces key.
                    viewModel.sliderResultBean.observe(viewLifecycleOwner) { result ->
                        if (isResumed) {
                            SliderResponseHandler(this@RegisterFragment, seekBar).invoke(result)
                        }
                    }
                } else {
                    // Below the end, the hint text is hidden while the user drags.
                    binding.tvHk.visibility = View.INVISIBLE
                    binding.sliderHk.isEnabled = true
                    binding.sliderHk.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Marks the drag start for the "b" field.
                beginDate = Date().time.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing short of the end snaps back to 0 and drops the recorded track, so each
                // attempt is sent with its own points only.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    binding.tvHk.visibility = View.VISIBLE
                    binding.tvHk.text = resources.getString(R.string.seek_bar)
                }
            }
        })
    }
    companion object {
        var TAG = "RegisterFragment"
    }

	/**
	 * Sends the HK registration with the typed SMS code, after reading the stored app member id.
	 * The old LiveData value is captured so the observer ignores the replay. On success,
	 * newRegisterFlag "Y" moves straight to the login steps as a new account. Any other value asks
	 * whether to continue with the already used number, and confirming runs the same steps as an
	 * existing account. On failure, a toast shows msg, or the translated msgCode when msg is
	 * empty, and the loading dialog closes.
	 */
	fun hkRegister() {
		memberId =
			DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
		val phone: String = areaCode + binding.phoneHk.text
		val codeNumber: String = binding.codeNumberHk.text.toString()
		val map: HashMap<String, Any?> = HashMap<String, Any?>()
		map["mobileNumber"] = phone
		map["smsCode"] = codeNumber
		map["clientKey"] = "mapp"
		map["sourceType"] = "android"
		map["t"] = System.currentTimeMillis().toString()
		map["countryCode"] = areaCode
		val previousResult = viewModel.registeredResultBean.value
		// Every value put above is non-null, which this cast to Map<String, Any> relies on.
		viewModel.registered(map as Map<String, Any>)

		// Closed by the failure branch, by the cancel button of the used-number dialog, or by the
		// getUserData observer in the private overload.
		LoadingDialog.show(activity)
		viewModel.registeredResultBean.removeObservers(viewLifecycleOwner)
		viewModel.registeredResultBean.observe(
			viewLifecycleOwner
		) { result: RegisteredResponse ->
			if (result === previousResult) return@observe
			if (result.success == true) {
				val info: RegisteredResponse.RegisteredResp? = result.resp?.firstOrNull()
				val newRegisterFlag = info?.newRegisterFlag

				if (newRegisterFlag == "Y") {
					hkRegister(result, phone, true)
				} else {
					DialogUtils.showCenterDialogRadiusBtn(requireContext(), content = resources.getString(R.string.phone_used), submitBtnClickListener = {
						hkRegister(result, phone, false)
					}, cancelBtnClickListener = {
						LoadingDialog.dismiss(requireContext())
					})
				}
			} else {
				context?.let {
					if (!result.msg.isNullOrEmpty()) {
						ToastUtils.showCenterToastWithIcon(it, result.msg ?: "")
					} else {
						ToastUtils.showCenterToastWithIcon(
							it, MessageCodeUtils.transformContent(
								result.msgCode.toString()
							)
						)
					}
				}
				LoadingDialog.dismiss(activity)
			}
		}
	}

	/**
	 * Stores the phone, both tokens from the first resp entry, the user name and the login state.
	 * It marks the shared accountViewModel as logged in before any further request is made.
	 */
	private fun hkRegister(result: RegisteredResponse, phone: String, isNewRegister: Boolean) {
		DefaultAppConfig.shared.setPhone(areaCode + binding.phoneHk.text)
		DefaultAppConfig.shared.saveTokenForHeadTokenSP(
			"token",
			result.resp?.firstOrNull()?.access_token
		)
		DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
			"refreshToken",
			result.resp?.firstOrNull()?.refresh_token
		)
		DefaultAppConfig.shared.saveUserNameSP("userName", phone)
		DefaultAppConfig.shared.setLoginStateSp("loginState", true)
		accountViewModel.setLoginState(true)

		// Contact preferences are saved only for new accounts, and popupNoticeFlag is the inverse
		// of the subscribe box. For example, subscribe and email ticked with phone and SMS
		// unticked gives extensionEmail and subscribeEmail set to the email, popupNoticeFlag "N",
		// emailFlag "Y", phoneFlag "N", smsFlag "N", and subscribeMap with DEFAULT "Y".
		if (isNewRegister) {
			val email = binding.emailHk.text.toString().trim()
			val map = HashMap<String, Any>()
			if (binding.registerEmailCb.isChecked) {
				map["extensionEmail"] = email
			}
			map["popupNoticeFlag"] = if (binding.registerSubscribeEmailCb.isChecked) "N" else "Y"
			map["emailFlag"] = if (binding.registerEmailCb.isChecked) "Y" else "N"
			map["phoneFlag"] = if (binding.registerPhoneCb.isChecked) "Y" else "N"
			map["smsFlag"] = if (binding.registerSmsCb.isChecked) "Y" else "N"
			if (binding.registerSubscribeEmailCb.isChecked) {
				map["subscribeEmail"] = email
			}
			if (binding.registerSubscribeEmailCb.isChecked) {
				map["subscribeMap"] = mapOf("DEFAULT" to "Y")
			}
			viewModel.saveContact(map)
			viewModel.saveContactResultBean.observe(
				viewLifecycleOwner
			) { it: SaveContactResponse ->
				if (!it.success) {
					// A failed save is reported only when subscribe is unticked.
					if (!binding.registerSubscribeEmailCb.isChecked)
						Toast.makeText(requireContext(), it.msg.toString(), Toast.LENGTH_SHORT).show()
				}
			}
		}

		// The user data response finishes the flow. It closes the loading dialog, stores the
		// member id, may request bindLinkage and the push-token binding, then calls
		// registerSuccess once the awaited response arrives.
		viewModel.getUserData()
		viewModel.getUserDataResultBean.observe(this.viewLifecycleOwner) { it1: GetUserDataResponse ->
			LoadingDialog.dismiss(requireContext())
			it1.memberId?.let { memberId ->
				DefaultAppConfig.shared.saveEcMemberIdSP(memberId)
				// bindLinkage runs when an app member id is stored, unless the app is both HK and
				// Gu. The else-if below tests exactly the opposite, so the final else waits on
				// bindLinkage only when it was requested.
				if ((!AppUtils.isHK() || !AppUtils.isGu()) && this.memberId.length > 0) {
					val params: HashMap<String, String> = HashMap<String, String>()
					params["appMemberId"] = this.memberId
					if (AppUtils.isHK()) {
						// clientId is added only in HK.
						params["clientId"] = "uqapp-tw-Android"
					}
					val appId = DefaultAppConfig.shared.getEcRegisterSP(
						"ecRegisterMsg", "appId", ""
					)
					params["appId"] = appId
					viewModel.bindLinkage(params)
				}

				// 注册推送
				if (AndroidKotlinCleanMVVMApp.firebaseToken.length > 0) {
					// With a push token, registerSuccess waits for the push binding response
					// instead of bindLinkage.
					val pushParams: HashMap<String, String> = HashMap<String, String>()
					pushParams["memberId"] = it1.memberId ?: ""
					pushParams["token"] = AndroidKotlinCleanMVVMApp.firebaseToken
					pushParams["lang"] = LanguageUtil.getLanguage()
					pushParams["source"] = "android"
					viewModel.bindHKAppPushToken(pushParams)
					viewModel.pushLive.observe(viewLifecycleOwner) { _: HKPushResponse ->
						registerSuccess(isNewRegister)
					}
				} else if (AppUtils.isHK() && AppUtils.isGu() || this.memberId.length <= 0) {
					// No linkage was requested, so registerSuccess runs at once.
					registerSuccess(isNewRegister)
				} else {
					// 绑定联动
					viewModel.bindLinkageResultBean.observe(viewLifecycleOwner) { _: BindLinkageResponse ->
						registerSuccess(isNewRegister)
					}
				}

				// userId is stored only when it differs from the empty string.
				if (it1.userId != "") {
					DefaultAppConfig.shared.saveUserIdSP(it1.userId.toString())
				}

				// registerSuccess reads this stored email to decide whether to open the
				// subscription page.
				DefaultAppConfig.shared.setEmailSp(
					"email", binding.emailHk.text.toString()
				)
			}

			// With no member id the block above is skipped, so registerSuccess is called here
			// instead.
			if (it1.memberId.isNullOrEmpty()) {
				registerSuccess(isNewRegister)
			}

			// Runs for every user data response, with or without a member id.
			accountViewModel.userIdLiveData.value = true
		}
	}

    //Check if the SMS verification code is correct
    private fun checkCode(checkOk: () -> Unit) {
        // The request carries the full phone, a timestamp, the typed code and areaCode. The
        // LiveData value is captured first, so the identity check below ignores the replayed old
        // result.
        val phone = areaCode + binding.phoneHk.text.toString()
        val maps = hashMapOf<String, String?>()
        maps["mobileNumber"] = phone
        maps["t"] = System.currentTimeMillis().toString()
        maps["smsCode"] = binding.codeNumberHk.text.toString()
        maps["countryCode"] = areaCode
        val previousResult = viewModel.verificationCodeResultBean.value
        LoadingDialog.show(requireContext())
        viewModel.verificationPhoneCode(maps as Map<String, Any>)
        // Earlier observers are removed before each call, so one result runs a single handler,
        // which may show a dialog or call checkOk.
        viewModel.verificationCodeResultBean.removeObservers(viewLifecycleOwner)
        viewModel.verificationCodeResultBean.observe(viewLifecycleOwner) {
            if (it === previousResult) return@observe
            if (it.success) {
                // Set on any successful check, including the used-number case.
                codeCheck = true
                // An empty resp means the code is accepted for a new number, and checkOk runs. A
                // non-empty resp whose first newRegisterFlag is false means the number already has
                // an account. Confirming then logs in with the returned tokens and fetches user
                // data; cancelling just closes the loading dialog.
                if (!it.resp.isNullOrEmpty()) {
                    //已经注册的手机号
                    if (it.resp?.firstOrNull()?.newRegisterFlag == false) {
                        context?.let { context ->
                            DialogUtils.showCenterDialogRadiusBtn(
                                context,
                                content = resources.getString(R.string.phone_used),
                                submitBtnClickListener = { _ ->
                                    DefaultAppConfig.shared.setPhone(areaCode + binding.phoneHk.text.toString())
                                    DefaultAppConfig.shared.setLoginStateSp(
                                        "loginState",
                                        true
                                    )
                                    accountViewModel.setLoginState(true)
                                    //保存token
                                    val accessToken: String? = it.resp?.get(0)?.access_token
                                    val refreshToken: String? = it.resp?.get(0)?.refresh_token
                                    DefaultAppConfig.shared.saveTokenForHeadTokenSP(
                                        "token",
                                        accessToken
                                    )
                                    DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP(
                                        "refreshToken",
                                        refreshToken
                                    )
                                    viewModel.getUserData()
                                    viewModel.getUserDataResultBean.observe(viewLifecycleOwner) { userData ->
                                        LoadingDialog.dismiss(requireContext())
                                    }
                                },
                                cancelBtnClickListener = { _ ->
                                    LoadingDialog.dismiss(requireContext())
                                }
                            )
                        }
                    }
                } else {
                    LoadingDialog.dismiss(requireContext())
                    checkOk()
                }
            } else {
                // On failure, the message is shown, a new slider key is taken from resp, the
                // slider may be reset, and the code field is cleared, so the code has to be typed
                // again.
                LoadingDialog.dismiss(requireContext())
                context?.let { ctx ->
                    if (!it.msg.isNullOrEmpty() && (it.msg?.length?:0 > 0)) {
                        ToastUtils.showCenterToastWithIcon(ctx, it.msg ?: "")
                    } else {
                        ToastUtils.showCenterToastWithIcon(
                            ctx,
                            MessageCodeUtils.transformContent(it.msgCode.toString())
                        )
                    }
                }
                // Index 0 is read only when resp has entries.
                if (!it.resp.isNullOrEmpty()) {
                    key = it.resp?.get(0)?.key?.decodeHex()
                }
                // The second test is contained in the first, since an empty or null switch is
                // never "Y". The slider therefore resets whenever the switch is not "Y".
                if ((BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch != "Y")
                    || (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch.isNullOrEmpty() && !AppUtils.isHK())
                ) {
                    resetSeek()
                }
                binding.codeNumberHk.setText("")
            }
        }
    }

    /**
     * Chooses between slider and captcha modes with the same test checkPhone uses. Slider mode
     * applies when the switch is not "Y" and is either set or the app is not HK. For example, "N"
     * gives slider mode, null in HK gives captcha mode, and null outside HK gives slider mode.
     * Slider mode hides and resets the slider. Captcha mode restores the get-code label, sets
     * mCountNum back to 60 and stops the countdown.
     */
    private fun resetSeekBarHk() {
        if ((BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch != "Y")
            && (!BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch.isNullOrEmpty() || !AppUtils.isHK())
        ) {
            if (binding.seekBarWrapHk.visibility == View.VISIBLE) {
                binding.seekBarWrapHk.visibility = View.GONE
            }
            resetSeek()
        } else {
            binding.getCodeHk.setText(resources.getString(R.string.get_code_hk))
            mCountNum = 60
            changeGetCodeStatus(false, binding.getCodeHk)
            removeCountDown()
        }
    }

    /**
     * Puts the HK slider back to its first state: progress 0, no padding, the drag hint, the plain
     * thumb and an empty track. checkCode, resetSeekBarHk and SendPhoneCodeHandler call it.
     */
    fun resetSeek() {
        binding.sliderHk.progress = 0
        binding.sliderHk.setPadding(0, 0, 0, 0)
        binding.tvHk.visibility = View.VISIBLE
        binding.tvHk.text = resources.getString(R.string.seek_bar)
        binding.sliderHk.thumb = requireContext().resources.getDrawable(R.drawable.ic_slide)
        binding.sliderHk.thumbOffset = 0
        binding.sliderHk.isFocusable = true
        points.clear()
    }

    // Validates the entered phone number when the field loses focus, updates the error views,
    // and, when a code is requested, verifies the number and reacts to the response.
    private fun checkPhone(hasFocus: Boolean, isNext: Boolean) {
        // Runs only on blur while resumed. The checks go in order: empty with isNext; then "+86"
        // with a number isChinaMobileNumber rejects; then "+852" or "+853" with any length but 8.
        // For example, "+852" with 1234567 fails and 12345678 passes. Other area codes accept any
        // non-empty number. An empty number with isNext false just clears the error.
        val phoneNum = binding.phoneHk.text.toString().trim()
        val phoneHkEt = binding.phoneHk
        if (!hasFocus and isResumed) {
            binding.sliderHk.thumbOffset = 0
            binding.sliderHk.setPadding(0, 0, 0, 0)
            if (phoneNum.isEmpty() && isNext) {
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.visibility = View.VISIBLE
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_empty)
                binding.seekBarWrapHk.visibility = View.GONE
            } else if (areaCode == "+86" && !phoneNum.isChinaMobileNumber()
                    && phoneNum.isNotEmpty()) {
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_error)
                binding.seekBarWrapHk.visibility = View.GONE
                binding.phoneErrorTextHk.visibility = View.VISIBLE

            } else if ((areaCode == "+852" || areaCode == "+853")
                    && ((phoneNum.length in 1..7) || phoneNum.length > 8) && phoneNum.isNotEmpty()) {
                // Lengths above 8 can remain after switching from "+86", since a new LengthFilter
                // does not shorten text already entered.
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_error)
                binding.seekBarWrapHk.visibility = View.GONE
                binding.phoneErrorTextHk.visibility = View.VISIBLE
            } else {
                binding.phoneErrorTextHk.visibility = View.GONE
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_focus)
                // Only a call with isNext sets statusPhone and sends the verify-phone request.
                // showDialog passes false, so a new area code only re-validates the text.
                if (isNext) {
                    statusPhone = true
                    checkStatus()
                    val map = mapOf("mobile" to "${areaCode}${binding.phoneHk.text}", "t" to System.currentTimeMillis().toString())
                    LoadingDialog.show(requireContext())
                    viewModel.verifyPhoneNum(map)
                    viewModel.verifyPhoneNumResultBean
                            .observe(viewLifecycleOwner, Observer {
                                LoadingDialog.dismiss(requireContext())
                                if (it.success) {
                                    // A successful check supplies the slider key. In slider mode,
                                    // the slider is shown and get code waits for
                                    // SliderResponseHandler. In captcha mode, get code is enabled
                                    // here when statusPhone holds and no countdown is running.
                                    key = it.resp[0].key.decodeHex()
                                    if (BigPromotionUtils.promotion?.tencentCaptchaSwitch != "Y") {
                                        val captchaSwitch = BigPromotionUtils.promotion?.tencentCaptchaSwitch
                                        // Show the slider check unless the captcha switch is unset in HK
                                        if (!captchaSwitch.isNullOrEmpty() || !AppUtils.isHK()) {
                                            binding.seekBarWrapHk.visibility = View.VISIBLE
                                            return@Observer
                                        }
                                    }

                                    if (statusPhone && mCountNum == 60) {
                                        this.changeGetCodeStatus(true, binding.getCodeHk)
                                    } else {
                                        this.changeGetCodeStatus(false, binding.getCodeHk)
                                    }
                                } else {
                                    // String templates turn a null msg into "null", so that text
                                    // is treated like an empty message and the translated msgCode
                                    // is shown instead.
                                    context?.let { ctx ->
                                        ToastUtils.showCenterToastWithIcon(ctx,
                                                if (("${it.msg}").isNotEmpty() && ("${it.msg}".lowercase() != "null")) ("${it.msg}")
                                                else MessageCodeUtils.transformContent("${it.msgCode}"))
                                    }
                                }
                            })
                }
            }
        } else {
            // Saves the hint in the tag and clears it while the field has focus. This branch also
            // runs on blur while not resumed.
            phoneHkEt.tag = phoneHkEt.hint.toString()
            phoneHkEt.hint = ""
            phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_focus)
        }
    }

    /**
     * With subscribe ticked, it opens the subscription page when an email was stored, then posts a
     * success result under login_result_key. Otherwise a new account sees the new-member dialog
     * when BigPromotionUtils allows it, whose button opens the coupon page, or else a plain
     * success dialog. Every button of both dialogs posts the result, and all but the coupon button
     * return MainActivity to the top. An existing account without subscribe only returns
     * MainActivity to the top, with no result posted.
     */
    fun registerSuccess(isNewRegister: Boolean) {
        if (binding.registerSubscribeEmailCb.isChecked) {
            if (DefaultAppConfig.shared.getEmailSp("email", "").isNotEmpty()) {
                findNavController()?.navigateWithoutCrash(
                    R.id.action_global_account_to_web,
                    bundleOf("url" to DefaultAppConfig.shared.accountToH5BaseUrl + "news_subscribe?isNew=Y")
                )
            }
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                val result = Bundle().apply {
                    putBoolean("success", true)
                }
                it.setFragmentResult("login_result_key", result)
            }
        } else {
            if (isNewRegister) {
                if (BigPromotionUtils.isShowNewMemberDialog()) {
                    DialogUtils.showCenterDialogWithContent(
                        context = requireContext(),
                        content = AppUtils.isGuOrUq(
                            resources.getString(R.string.register_new_member_dialog_content_gu),
                            resources.getString(R.string.register_new_member_dialog_content)
                        ),
                        submitBtnText = resources.getString(R.string.register_new_member_dialog_btn),
                        submitBtnClickListener = {
                            findNavController()?.navigateWithoutCrash(R.id.action_global_account_to_couponFragment)
                            val fragmentManager = activity?.supportFragmentManager
                            fragmentManager?.let {
                                val result = Bundle().apply {
                                    putBoolean("success", true)
                                }
                                it.setFragmentResult("login_result_key", result)
                            }
                        },
                        closeBtnClickListener = {
                            requireActivity().let {
                                if (it is MainActivity) {
                                    it.toTop()
                                }
                            }
                            val fragmentManager = activity?.supportFragmentManager
                            fragmentManager?.let {
                                val result = Bundle().apply {
                                    putBoolean("success", true)
                                }
                                it.setFragmentResult("login_result_key", result)
                            }
                        },
                        isFilletCorner = AppUtils.isGu()
                    )
                } else {
                    DialogUtils.showCenterDialogWithContent(
                        context = requireContext(),
                        content = resources.getString(R.string.registed_success_hk),
                        submitBtnClickListener = {
                            requireActivity().let {
                                if (it is MainActivity) {
                                    it.toTop()
                                }
                            }
                            val fragmentManager = activity?.supportFragmentManager
                            fragmentManager?.let {
                                val result = Bundle().apply {
                                    putBoolean("success", true)
                                }
                                it.setFragmentResult("login_result_key", result)
                            }
                        },
                        closeBtnClickListener = {
                            requireActivity().let {
                                if (it is MainActivity) {
                                    it.toTop()
                                }
                            }
                            val fragmentManager = activity?.supportFragmentManager
                            fragmentManager?.let {
                                val result = Bundle().apply {
                                    putBoolean("success", true)
                                }
                                it.setFragmentResult("login_result_key", result)
                            }
                        },
                        isFilletCorner = AppUtils.isGu()
                    )
                }
            } else {
                requireActivity().let {
                    if (it is MainActivity) {
                        it.toTop()
                    }
                }
            }
        }
    }

    // Keeps the more recently changed of the server and local video settings.
    fun updateVideoSetting(userDate: GetUserDataResponse?) {
        // Times are epoch milliseconds, and 0 means never set. Server 5000 with local 0 copies the
        // server value, and server 0 with local 7000 pushes the local one. When both are set, a
        // larger local time pushes, while a tie or a larger server time copies. Both 0 does
        // nothing.
        userDate?.extension?.let {
            val serviceSettingUpdateTime = it.netForVideoTime ?: 0L
            val localSettingUpdateTime = DefaultAppConfig.shared.getVideoTimeSetting(0L)

            if (serviceSettingUpdateTime != 0L && localSettingUpdateTime == 0L) {
                updateLocalSetting(it)
            } else if (serviceSettingUpdateTime == 0L && localSettingUpdateTime != 0L) {
                updateServiceSetting(localSettingUpdateTime)
            } else if (serviceSettingUpdateTime != 0L) {
                if (localSettingUpdateTime > serviceSettingUpdateTime) {
                    updateServiceSetting(localSettingUpdateTime)
                } else {
                    updateLocalSetting(it)
                }
            }
        }
    }

    /**
     * Sends the stored preference, default "WIFI", with the local timestamp as text, through the
     * activity-shared videoSettingsViewModel.
     */
    private fun updateServiceSetting(videoTimeSetting: Long) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["preferNetForVideo"] = DefaultAppConfig.shared.getVideoSetting("WIFI")
        hashMap["netForVideoTime"] = videoTimeSetting.toString()
        videoSettingsViewModel.updateVideoSetting(hashMap)
    }

    /**
     * The local time is stamped with now, not the server time, so after a copy the local setting
     * counts as newer in the next comparison.
     */
    private fun updateLocalSetting(it: GetUserDataResponse.ExtensionData) {
        DefaultAppConfig.shared.setVideoSetting(it.preferNetForVideo ?: "WIFI")
        DefaultAppConfig.shared.setVideoTimeSetting(System.currentTimeMillis())
    }

    /**
     * Register is enabled only with statusPhone, a code of exactly six characters, the privacy box
     * ticked and none of the four email error views VISIBLE. GONE and INVISIBLE both count as
     * hidden. Gu uses drawables for the two states; the other brand uses plain colours.
     */
    private fun checkStatus() {
        binding.registerHk.isEnabled = statusPhone && binding.codeNumberHk.text.length == 6 && statusCheck
                && binding.registerSubscribeEmailError.visibility != View.VISIBLE
                && binding.registerEmailError.visibility != View.VISIBLE
                && binding.emailUnselectTextHk.visibility != View.VISIBLE
                && binding.emailErrorTextHk.visibility != View.VISIBLE

        if (binding.registerHk.isEnabled) {
            if (AppUtils.isGu()) {
                binding.registerHk.setBackgroundResource(R.drawable.enable_button_black)
            } else {
                binding.registerHk.setBackgroundColor(resources.getColor(R.color.black))
            }
        } else {
            if (AppUtils.isGu()) {
                binding.registerHk.setBackgroundResource(R.drawable.enable_button)
            } else {
                binding.registerHk.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
    }

    /**
     * Each pick re-validates the existing number with isNext false, so no request is sent, and
     * resets the slider or countdown for the new prefix.
     */
    fun showDialog() {
        PhoneAreaCodeDialog(requireContext()).apply {
            setOnItemClickListener { areaStr, code ->
                areaCode = code
                binding.phoneAreaCode.text = areaStr + code
                setPhoneMaxLength(code)
                checkPhone(false, false)
                resetSeekBarHk()
            }
        }.show()
    }

    // Mainland China (+86) numbers have 11 digits, the other area codes 8.
    private fun setPhoneMaxLength(code: String) {
        // The filter applies to later edits only; text already longer than the new limit stays.
        if (code == "+86") {
            binding.phoneHk.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            binding.phoneHk.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        }
    }


    /**
     * Sets up the Tw form. Phone numbers are typed without a leading "09", which every request
     * adds, so 12345678 is sent as 0912345678. The get-code and register requests also add
     * countryCode "+886". Requests go through the same view model as HK, but the RegisterTw
     * handler classes receive the results.
     */
    private fun registerTw() {
        binding.registerLayoutTw.visibilityOrGone(true)
        memberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "") }
        binding.bottom.setImageResource(if (isGu()){
            R.drawable.copyright
        }else {
            R.drawable.bottom
        })
        if (isGu()){
            binding.getCode.setBackgroundResource(R.drawable.enable_button)
            binding.phoneTip.text = resources.getString(R.string.phone_tip_gu)
            binding.registered.setBackgroundResource(R.drawable.enable_button)
            binding.firstImg.setImageResource(R.drawable.ic_iconsgulogo)
            binding.secondImg.setImageResource(R.drawable.logo)
            binding.firstTxt.text = getString(R.string.i_do_gu)
            binding.secondTxt.text = getString(R.string.i_do_uq)
            binding.terms3.text = getString(R.string.terms3_gu)
        }
        // RegisterTwSendPhoneCodeHandler receives the response to this request.
        binding.getCode.setOnClickListener {
            val timeStamp = System.currentTimeMillis()
            val phone = "09${binding.phone.text}"
            val map = HashMap<String, Any>()
            map["mobile"] = phone
            map["type"] = "REGISTER"
            map["t"] = timeStamp.toString()
            map["countryCode"] = "+886"
            viewModel.sendPhoneCode(timeStamp, map)
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner, RegisterTwSendPhoneCodeHandler(this@RegisterFragment))
        }

        binding.slider.setOnSeekBarChangeListener( object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Same track recording as the HK slider, but using this class's px2dp with the
                // system density.
                seekBar.setOnTouchListener { view, event ->
                    val list = listOf(px2dp(event.rawX.toInt()), px2dp(event.rawY.toInt()))
                    points.add(list)
                    false
                }
                // Same payload and left-offset rule as the HK slider; RegisterTwSliderHandler
                // receives the response.
                if (seekBar.progress == seekBar.max) {
                    val endTime = Date().time
                    val widthPixels = context?.resources?.displayMetrics?.widthPixels!!.toInt()
                    val windowWidth = px2dp(widthPixels)
                    val viewWidth = px2dp(binding.slider.measuredWidth)
                    val marginLeft = (windowWidth - viewWidth) / 2

                    // Slider check payload: drag start/end time, touch points, left offset and width in dp
                    val map = HashMap<String, Any>()
                    map["b"] = if (beginDate.isNullOrEmpty()) 0L else beginDate!!.toLong()
                    map["e"] = endTime
                    map["p"] = points
                    map["l"] = marginLeft
                    map["w"] = viewWidth

                    val mapJson = Gson().toJson(map)
                    val sliderPass = AESUtil.encrypt(key, mapJson)
                    val phone = "09${binding.phone.text}"
                    val params = java.util.HashMap<String, Any>()
                    params["account"] = phone
                    params["sliderPass"] = sliderPass
                    viewModel.getSlider(params)
                    viewModel.sliderResultBean.observe(viewLifecycleOwner, RegisterTwSliderHandler(this@RegisterFragment, seekBar))
                } else {
                    binding.tv.visibility = View.INVISIBLE
                    binding.slider.isEnabled = true
                    binding.slider.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                beginDate = Date().time.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                }
            }
        })

        // On blur while resumed, the email is checked for emptiness and format, and emailIsOk is
        // set. A valid email reveals the slider only when phoneIsOk is already true.
        binding.email.setOnFocusChangeListener { p0, p1 ->
            val email = binding.email.text.toString().trim()
            if (p1 || !isResumed) {
                p0.tag = (p0 as EditText).hint.toString()
                p0.hint = ""
                p0.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }else{
                (p0 as EditText).hint = p0.hint.toString()
                if (email.isEmpty()){
                    emailIsOk = false
                    p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.emailErrorText.visibility = View.VISIBLE
                    binding.emailErrorText.text = resources.getString(R.string.email_empty)
                } else if (!email.isEmail()) {
                    emailIsOk = false
                    p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.emailErrorText.visibility = View.VISIBLE
                    binding.emailErrorText.text = resources.getString(R.string.email_format)
                } else {
                    emailIsOk = true
                    if (phoneIsOk) {
                        binding.seekBarWrap.visibility = View.VISIBLE
                    }
                    binding.emailErrorText.visibility = View.INVISIBLE
                }

                // The Tw submit button needs all seven flags. The focus listeners, the confirm
                // watcher and the terms boxes each recompute this from the stored flags, so a flag
                // set elsewhere takes effect only at the next such event.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registered.isEnabled = true
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // The verify requests send the email, so an email edit clears the typed code, disables
            // get code and resets a shown slider, forcing a new round.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (binding.codeNumber.text.toString().isNotEmpty()) {
                    binding.codeNumber.setText("")
                }
                changeGetCodeStatus(false, binding.getCode)
                if (binding.seekBarWrap.visibility == View.VISIBLE) {
                    binding.seekBarWrap.visibility = View.GONE
                    binding.slider.progress = 0
                    binding.slider.setPadding(0, 0, 0, 0)
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    binding.slider.setThumbOffset(0)
                    binding.slider.isFocusable = true
                    points.clear()
                }
            }
            override fun afterTextChanged(p0: Editable?) {}
        })

        binding.phone.setOnFocusChangeListener { p0, p1 ->
            val phone = binding.phone.text.toString().trim()
            if (p1 || !isResumed) {
                p0.tag = (p0 as EditText).hint.toString()
                p0.hint = ""
                p0.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }else{
                binding.slider.setThumbOffset(0)
                binding.slider.setPadding(0, 0, 0, 0)
                // Blur checks length only. 0 shows the empty error, and 1 to 7 the format error. 8
                // or more sets phoneIsOk and sends the verify request with the email. For example,
                // 1234567 fails, and 12345678 is sent as 0912345678.
                when(phone.length) {
                    0 -> {
                        phoneIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = View.VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_empty)
                        binding.seekBarWrap.visibility = View.GONE
                    }
                    in 1..7 -> {
                        phoneIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.text = resources.getString(R.string.phone_error)
                        binding.seekBarWrap.visibility = View.GONE
                        binding.phoneErrorText.visibility = View.VISIBLE
                    }
                    else -> {
                        phoneIsOk = true
                        binding.phoneErrorText.visibility = View.INVISIBLE
                        val map = HashMap<String, Any>()
                        val email = binding.email.text.toString().trim()
                        val phoneNum = "09${binding.phone.text}"
                        map["email"] = email
                        map["mobile"] = phoneNum
                        map["t"] = System.currentTimeMillis().toString()
                        viewModel.verifyPhoneNum(map)
                        viewModel.verifyPhoneNumResultBean.observe(
                            viewLifecycleOwner,
                            RegisterTwPhoneNumResponseHandler(this@RegisterFragment)
                        )
                    }
                }

                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registered.isEnabled = true
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }
        }

        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Phone edits disable get code and reset a shown slider, but leave the typed code.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                changeGetCodeStatus(false, binding.getCode)
                if (binding.seekBarWrap.visibility == View.VISIBLE) {
                    binding.seekBarWrap.visibility = View.GONE
                    binding.slider.progress = 0
                    binding.slider.setPadding(0, 0, 0, 0)
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    binding.slider.setThumbOffset(0)
                    binding.slider.isFocusable = true
                    points.clear()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.codeNumber.setOnFocusChangeListener { p0, p1 ->
            val code = binding.codeNumber.text.toString().trim()
            if (p1 || !isResumed) {
                p0.tag = (p0 as EditText).hint.toString()
                p0.hint = ""
                p0.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }else{
                (p0 as EditText).hint = p0.hint.toString()
                // A non-empty code sets codeIsOk at once and sends the verification request with
                // type REGISTER; RegisterTwVerificationCodeHandler receives the answer.
                when {
                    code.isEmpty() -> {
                        codeIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.codeErrorText.visibility = View.VISIBLE
                        binding.codeErrorText.text = resources.getString(R.string.code_empty)
                    }
                    else -> {
                        codeIsOk = true
                        binding.codeErrorText.visibility = View.INVISIBLE
                        val code = binding.codeNumber.text.toString()
                        val email = binding.email.text.toString().trim()
                        val phone = "09${binding.phone.text}"
                        val map = HashMap<String, Any>()
                        map["email"] = email
                        map["mobileNumber"] = phone
                        map["t"] = System.currentTimeMillis().toString()
                        map["smsCode"] = code
                        map["type"] = "REGISTER"
                        viewModel.verificationCode(map)
                        viewModel.verificationCodeResultBean.observe(viewLifecycleOwner, RegisterTwVerificationCodeHandler(this@RegisterFragment))
                    }
                }

                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registered.isEnabled = true
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else {
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }
        }

        binding.password.setOnFocusChangeListener { p0, p1 ->
            val password = binding.password.text.toString().trim()
            if (p1 || !isResumed) {
                p0.tag = (p0 as EditText).hint.toString()
                p0.hint = ""
                p0.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }else{
                (p0 as EditText).hint = p0.hint.toString()
                when {
                    password.isEmpty() -> {
                        passwordIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.passwordErrorText.visibility = View.VISIBLE
                        binding.passwordErrorText.text = resources.getString(R.string.password_empty)
                    }
                    // Requires 8 to 20 characters, letters and digits only, at least one of each,
                    // checked after trimming. abc12345 passes; abcdefgh has no digit and abc_1234
                    // has an underscore, so both fail.
                    !"^(?=.*\\d)(?=.*[a-zA-Z])[0-9a-zA-Z]{8,20}\$".toRegex().matches(password) -> {
                        passwordIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.passwordErrorText.visibility = View.VISIBLE
                        binding.passwordErrorText.text = resources.getString(R.string.password_error)
                    }
                    else -> {
                        passwordIsOk = true
                        binding.passwordErrorText.visibility = View.INVISIBLE
                    }
                }

                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registered.isEnabled = true
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }
        }

        binding.confirmPassword.setOnFocusChangeListener { p0, p1 ->
            val confirmPassword = binding.confirmPassword.text.toString().trim()
            val password = binding.password.text.toString().trim()
            if (p1 || !isResumed) {
                p0.tag = (p0 as EditText).hint.toString()
                p0.hint = ""
                p0.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }else{
                (p0 as EditText).hint = p0.hint.toString()
                // Compares the trimmed texts; an empty field and a mismatch show different errors.
                when {
                    confirmPassword.isEmpty() -> {
                        conPasswordIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.conPasswordErrorText.visibility = View.VISIBLE
                        binding.conPasswordErrorText.text =
                            resources.getString(R.string.con_password_empty)
                    }
                    confirmPassword != password -> {
                        conPasswordIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.conPasswordErrorText.visibility = View.VISIBLE
                        binding.conPasswordErrorText.text =
                            resources.getString(R.string.con_password_error)
                    }
                    else -> {
                        conPasswordIsOk = true
                        binding.conPasswordErrorText.visibility = View.INVISIBLE
                    }
                }

                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else{
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                    binding.registered.isEnabled = true

                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else {
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }
        }

        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Keeps conPasswordIsOk current while typing. A match hides the error at once, but a
            // mismatch shows none until blur.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val confirm = binding.confirmPassword.text.toString().trim()
                val password = binding.password.text.toString().trim()
                if (confirm == password) {
                    conPasswordIsOk = true
                    binding.conPasswordErrorText.visibility = View.INVISIBLE
                } else {
                    conPasswordIsOk = false
                }

                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                    }else {
                        binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                    }
                    binding.registered.isEnabled = true
                } else {
                    binding.registered.isEnabled = false
                    if (isGu()){
                        binding.registered.setBackgroundResource(R.drawable.enable_button)
                    }else {
                        binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.registered.setOnClickListener{
            val email = binding.email.text.toString().trim()
            val phone = "09${binding.phone.text}"
            val clientId = AppUtils.isGuOrUq("guec-tw", "uqec-tw")
            val code = binding.codeNumber.text.toString()
            // The password sent is the untrimmed confirm field passed through
            // PasswordEncryptionUtils.passEncipher. clientId is chosen by brand through isGuOrUq.
            val password = PasswordEncryptionUtils.passEncipher(binding.confirmPassword.text.toString())
            val map = HashMap<String, Any>()
            map["email"] = email
            map["mobileNumber"] = phone
            map["smsCode"] = code
            map["clientId"] = clientId
            map["clientKey"] = "ec-app"
            map["t"] = System.currentTimeMillis().toString()
            map["password"] = password
            map["countryCode"] = "+886"
            viewModel.registered(map)
            // The loading dialog opens after the request is queued. Closing it is left to
            // RegisterTwRegisteredHandler.
            LoadingDialog.show(activity)
            viewModel.registeredResultBean.observe(viewLifecycleOwner, RegisterTwRegisteredHandler(phone, this@RegisterFragment, email))
        }

        // One AbsoluteSizeSpan of 11 dip (second argument true) is attached to each hint text, so
        // hints render at that size regardless of the field's text size. Both password fields
        // share one hint.
        val tapTextSize = AbsoluteSizeSpan(11, true)
        var tempText = SpannableString(resources.getString(R.string.email_placeholder))
        tempText.setSpan(tapTextSize, 0, tempText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannedString = android.text.SpannedString(tempText)
        binding.email.hint = spannedString

        tempText = SpannableString(resources.getString(R.string.phone_placeholder))
        tempText.setSpan(tapTextSize, 0, tempText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannedString4 = android.text.SpannedString(tempText)
        binding.phone.hint = spannedString4

        tempText = SpannableString(resources.getString(R.string.verification_code))
        tempText.setSpan(tapTextSize, 0, tempText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannedString6 = android.text.SpannedString(tempText)
        binding.codeNumber.hint = spannedString6

        tempText = SpannableString(resources.getString(R.string.password_placeholder))
        tempText.setSpan(tapTextSize, 0, tempText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannedString2 = android.text.SpannedString(tempText)
        binding.password.hint = spannedString2
        binding.confirmPassword.hint = spannedString2
    }

    /**
     * Uses the system density instead of the fragment's. For example, 1080 px at density 2.625
     * gives 411 dp after truncation.
     */
    private fun px2dp(pxValue: Int): Int {
        return (pxValue / Resources.getSystem().displayMetrics.density).toInt()
    }


    /**
     * Enables or disables a get-code button and styles it for the brand. str defaults to "", which
     * leaves the text unchanged; only a non-empty str replaces it.
     */
    fun changeGetCodeStatus(enable: Boolean, getCode: Button, str: String? = "") {
        getCode.isEnabled = enable

        if (enable) {
            if (AppUtils.isGu()) {

                getCode.background =
                    resources.getDrawable(R.drawable.reset_button_register)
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

        if (!str.isNullOrEmpty()) {
            getCode.text = str
        }
    }


    /**
     * Stops pending countdown ticks, so CountDownTask does not touch the binding after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCountDown()
    }

    /**
     * Cancels only pending countDown runs. mCountNum and the button text stay as they are, so
     * callers reset those themselves, as resetSeekBarHk does.
     */
    fun removeCountDown() {
        handler.removeCallbacks(countDown)
    }

    /**
     * Span setup runs here because layoutHk and layoutTw look up views through view, which is only
     * set after onCreateView returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (DefaultAppConfig.shared.isHK()) {
            layoutHk()
        } else {
            layoutTw()
        }
    }

    /**
     * Colours parts of the privacy text, and makes some clickable, using fixed character offsets:
     * one set for en_GB and one for other languages. The offsets must match the string resource
     * for each language. Editing the text moves the spans, and an offset past its length makes
     * setSpan throw.
     */
    private fun layoutHk() {
        var privacyStr: SpannableStringBuilder

        val register_privacy_policy_tv =
            view?.findViewById<TextView>(R.id.register_privacy_policy_tv)

        privacyStr =
            SpannableStringBuilder(register_privacy_policy_tv?.text)//协议字符串进行处理Spannable

        // ClickableSpan onClick fires only when LinkMovementMethod is set on the TextView.
        register_privacy_policy_tv?.movementMethod =
            LinkMovementMethod.getInstance()//开始响应点击事件


        // Logs the same registration event that registerHk sends.
        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "") }

        //设置颜色,黑色
        val blackSpan =
            ForegroundColorSpan(resources.getColor(R.color.black))


        privacyStr.setSpan(
            blackSpan,
            0,
            if (LanguageUtil.getLanguage() == "en_GB") 27 else 7,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第一段话添加点击事件,跳转到服务条款页面
        val clickTermsOfService: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                //跳转到需要跳转的页面
                bundle.apply {
                    putString(
                        "url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/Site_APP_TNC"
                    )
                }


                FragmentExt.findNavController(this@RegisterFragment)?.navigateWithoutCrash(
                    R.id.action_registerFragment_to_webView,
                    bundle
                )//使用导航组件进行跳转
            }
        }

        // Link range for the terms page; the colour span on the same range follows.
        privacyStr.setSpan(
            clickTermsOfService,
            if (LanguageUtil.getLanguage() == "en_GB") 28 else 8,
            if (LanguageUtil.getLanguage() == "en_GB") 57 else 22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        privacyStr.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),
            if (LanguageUtil.getLanguage() == "en_GB") 28 else 8,
            if (LanguageUtil.getLanguage() == "en_GB") 57 else 22,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第二段话添加颜色
        val blankSpan = ForegroundColorSpan(resources.getColor(R.color.black))
        privacyStr.setSpan(
            blankSpan,
            if (LanguageUtil.getLanguage() == "en_GB") 58 else 23,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //在给第三段添加颜色
        val spanGreen =
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke))
        // From here to the end (to one before the end outside en_GB) the text is coloured, and the
        // next span makes it open the privacy policy page.
        privacyStr.setSpan(
            spanGreen,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            if (LanguageUtil.getLanguage() == "en_GB") register_privacy_policy_tv?.text?.length ?: 0 else ((register_privacy_policy_tv?.text?.let {
                it.length - 1
            }) ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //给第三段话中的《隐私政策》添加点击事件,效果与第一段完全一样
        val clickPrivacyPolicy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.apply {
                    putString(
                        "url", DefaultAppConfig.shared.accountToH5BaseUrl
                                + "home/privacy_policy"
                    )
                }


                FragmentExt.findNavController(this@RegisterFragment)?.navigate(
                    R.id.action_registerFragment_to_webView, bundle
                )
            }
        }

        privacyStr.setSpan(
            clickPrivacyPolicy,
            if (LanguageUtil.getLanguage() == "en_GB") 62 else 27,
            if (LanguageUtil.getLanguage() == "en_GB") register_privacy_policy_tv?.text?.length ?: 0 else ((register_privacy_policy_tv?.text?.let { it.length - 1 })
                ?: 0),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        //为最后一个字符添加颜色
        if (LanguageUtil.getLanguage() != "en_GB") register_privacy_policy_tv?.text?.let {
            ForegroundColorSpan(
                resources.getColor(R.color.black)
            ).apply {
                privacyStr.setSpan(
                    this,
                    it.length - 1,
                    register_privacy_policy_tv?.text?.length ?: 0,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        register_privacy_policy_tv?.text = privacyStr
    }

    private fun layoutTw() {
        // When ModelUtils.isEMUI() is true on API 27 or later, the fields use plain text input
        // with PasswordTransformationMethod for masking. Elsewhere, the password input type masks
        // them.
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= 27) {
            binding.password.inputType = (InputType.TYPE_CLASS_TEXT)
            binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT)
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        //view 添加点击事件，点击区域外关闭键盘
        binding.bgWrap.setOnClickListener {
            KeyBoardUtil.closeKeyboard(it)
        }
        // Password input types switch the TextView to a monospace typeface, so sans serif is set
        // back after the input type.
        binding.password.typeface = Typeface.SANS_SERIF
        binding.confirmPassword.typeface = Typeface.SANS_SERIF

        // 发送打点
        context?.let {
            val filed1Key = "registration"
            FirebaseHelper(it).sendAnEvent(
                FirebaseHelper(it).EVENT_REGISTRY,
                filed1Key,
                ""
            )
        }

        // 弹出注册协议
        val textView = view?.findViewById<TextView>(R.id.terms)
        // Same offset technique as layoutHk, applied to the terms text. 0 to 6 is black, 8 to 15
        // is the first link, and 7 to 16 is coloured. 16 to 17 is black, the rest is coloured, and
        // the second link runs from 18 to one before the end. The offsets are fixed and must match
        // the string resource. Gu opens fixed pages; the other brand opens pages under
        // accountToH5BaseUrl.
        val mSpannableString = SpannableStringBuilder(textView?.text)
        textView?.movementMethod = LinkMovementMethod.getInstance()
        val mForegroundColorSpan1 = ForegroundColorSpan(resources.getColor(R.color.black))
        mSpannableString.setSpan(mForegroundColorSpan1, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mSpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                if(AppUtils.isGu()){
                    val bundle = Bundle()
                    bundle.putString("url", "https://faq.shop.example/home?id=kA0Ie000000TOqd")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigateWithoutCrash(R.id.action_registerFragment_to_webView,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/privacy_policy")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }
            }
        }, 8, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mSpannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),
            7,
            16,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val mForegroundColorSpan2 = ForegroundColorSpan(resources.getColor(R.color.black))
        mSpannableString.setSpan(mForegroundColorSpan2, 16, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val mForegroundColorSpan3 = ForegroundColorSpan(resources.getColor(R.color.edit_stroke))
        mSpannableString.setSpan(mForegroundColorSpan3, 17, textView?.text!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mSpannableString.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                if(AppUtils.isGu()){
                    val bundle = Bundle()
                    bundle.putString("url", "https://faq.shop.example/home?id=kA0Ie000000TOs8")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", DefaultAppConfig.shared.accountToH5BaseUrl + "home/formalized_contract_term")
                    FragmentExt.findNavController(this@RegisterFragment)?.navigate(R.id.action_registerFragment_to_webView,bundle)
                }

            }
        }, 18, textView.text?.let { it.length - 1 } ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = mSpannableString


        // Each tap toggles the flag; the checkbox's own checked state is not read.
        binding.uqCheckBox1.setOnClickListener {
            uqFlag = if (uqFlag == "Y") "N" else"Y"
        }

        binding.guCheckBox2.setOnClickListener {
            guFlag = if (guFlag == "Y") "N" else"Y"
        }

        // 显示密码
        binding.showPasswordIcon.setOnClickListener {
            showPasswordFlag = !showPasswordFlag
            // Toggles between plain text and the masked password input type.
            if (showPasswordFlag) {
                binding.password.inputType = (InputType.TYPE_CLASS_TEXT)
            } else {
                binding.password.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        // 显示密码
        binding.showConIcon.setOnClickListener {
            showConFlag = !showConFlag
            if (showConFlag) {
                binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT)
            } else {
                binding.confirmPassword.inputType = (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
            }
        }

        // Both terms boxes store their state and recompute the seven-flag rule.
        binding.termsCheckBox3.setOnCheckedChangeListener{ _, _ ->
            checkBox3IsChecked = binding.termsCheckBox3.isChecked
            // 启用注册按钮
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked){
                binding.registered.isEnabled= true
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                }
            }else{
                binding.registered.isEnabled= false
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            }
        }

        binding.termsCheckBox4.setOnCheckedChangeListener{ _, _ ->
            checkBox4IsChecked = binding.termsCheckBox4.isChecked
            // 启用注册按钮
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked){
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button_black)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.black))
                }
                binding.registered.isEnabled= true
            }else{
                binding.registered.isEnabled= false
                if (AppUtils.isGu()){
                    binding.registered.setBackgroundResource(R.drawable.enable_button)
                }else{
                    binding.registered.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            }
        }
    }


    /**
     * Removing any dialog still attached under the same tag, in the same transaction, keeps two
     * copies from being shown. show adds the dialog and commits. With a null dFragment, the
     * transaction is never committed.
     */
    private fun showDialog(dFragment: DialogFragment?, tag: String) {
        val ft = childFragmentManager.beginTransaction()
        val prev = childFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            ft.remove(prev)
        }
        dFragment?.show(ft, tag)
    }

/**
 * Runnable posted on the fragment's handler about once per second. Each run writes mCountNum into
 * the get-code button of the active layout and keeps it disabled, rescheduling while the count is
 * above 0. At 0 it restores the label and removes itself. It re-enables the button when the slider
 * sits at 100, or in HK when the captcha switch is "Y". The count is decremented after every run,
 * whichever branch ran. As a nested class, it reaches the fragment only through its constructor
 * argument.
 */
class CountDownTask(
    private val registerFragment: RegisterFragment
) : Runnable {

    override fun run() {
        val isHK = DefaultAppConfig.shared.isHK()
        if (isHK) {
            registerFragment.binding.getCodeHk.text = String.format(
                registerFragment.resources.getString(R.string.send_hk),
                registerFragment.mCountNum
            )
            registerFragment.changeGetCodeStatus(false, registerFragment.binding.getCodeHk)

            if (registerFragment.mCountNum > 0) {
                registerFragment.handler.postDelayed(this, 1000)
            } else {
                registerFragment.binding.getCodeHk.text =
                    registerFragment.resources.getString(R.string.get_code_hk)
                // Set to 61 so the decrement below leaves 60, the idle value the enable checks
                // look for.
                registerFragment.mCountNum = 61
                if (registerFragment.binding.sliderHk.progress == 100 ||
                    BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch == "Y"
                ) {
                    registerFragment.changeGetCodeStatus(true, registerFragment.binding.getCodeHk)
                }
                registerFragment.removeCountDown()
            }
        } else {
            registerFragment.binding.getCode.text = String.format(
                registerFragment.resources.getString(R.string.send),
                registerFragment.mCountNum
            )
            registerFragment.changeGetCodeStatus(false, registerFragment.binding.getCode)
            if (registerFragment.mCountNum > 0) {
                registerFragment.handler.postDelayed(this, 1000)
            } else {
                registerFragment.binding.getCode.text =
                    registerFragment.resources.getString(R.string.get_code)
                registerFragment.mCountNum = 61
                if (registerFragment.binding.slider.progress == 100) {
                    registerFragment.changeGetCodeStatus(true, registerFragment.binding.getCode)
                }
                registerFragment.removeCountDown()
            }
        }
        registerFragment.mCountNum--
    }
}

/**
 * Function object for the HK send-code response. Success posts countDown with no delay, starting
 * the countdown on the next handler turn. On failure, a toast shows msg, or the translated msgCode
 * when msg is empty or the text "null". The two listed codes disable get code, reset a shown
 * slider and refetch the promotion, which updates BigPromotionUtils through the observer set in
 * onCreateView. Any other failure re-enables get code with its default label.
 */
class SendPhoneCodeHandler(
    private val fragment: RegisterFragment,
) : (SendPhoneCodeResponse) -> Unit {
    override fun invoke(it: SendPhoneCodeResponse) {
        if (it.success) {
            fragment.handler.postDelayed(
                fragment.countDown,
                0
            )
        } else {
            if (fragment.context != null) {
                ToastUtils.showCenterToastNoAlpha(fragment.context!!, if (it.msg.toString().isNotEmpty() && it.msg.toString().lowercase(Locale.ROOT) != "null") it.msg.toString() else MessageCodeUtils.transformContent(it.msgCode.toString()))
            }
            if (it.msgCode == "BR_USER_005" || it.msgCode == "BD_SLIDER_TIME_OUT") {
                fragment.changeGetCodeStatus(
                    false,
                    fragment.binding.getCodeHk,
                    fragment.getString(R.string.get_code_hk)
                )
                fragment.binding.phone.setText("")
                if (fragment.binding.seekBarWrapHk.isVisible) {
                    fragment.binding.seekBarWrapHk.visibility = View.GONE
                    fragment.resetSeek()
                }
                fragment.homeMainViewModel.doPromotion()
            } else
                fragment.changeGetCodeStatus(
                    true,
                    fragment.binding.getCodeHk,
                    fragment.getString(R.string.get_code_hk)
                )
        }
    }
}

/**
 * Function object for the HK slider response. Success shows the validation text, pads the right by
 * 25 dp, swaps in the pass thumb and locks the slider. It enables get code only with statusPhone
 * and no running countdown. Failure replaces key with the first resp entry's key, or null when
 * resp is empty. It then shows the message and resets the slider and track so the user can drag
 * again.
 */
class SliderResponseHandler(
    private val fragment: RegisterFragment,
    private val seekBar: SeekBar
) : (SliderResponse) -> Unit {
    override fun invoke(it: SliderResponse) {
        if (it.success) {
            fragment.binding.tvHk.visibility = View.VISIBLE
            fragment.binding.tvHk.text = fragment.resources.getString(R.string.validation)
            fragment.binding.sliderHk.setPadding(0, 0, AppUtils.dp2px(25), 0)
            fragment.binding.sliderHk.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
            if (fragment.statusPhone && fragment.mCountNum == 60) {
                fragment.changeGetCodeStatus(true, fragment.binding.getCodeHk)
            } else {
                fragment.changeGetCodeStatus(false, fragment.binding.getCodeHk)
            }
            fragment.binding.sliderHk.isEnabled = false
            fragment.binding.sliderHk.isFocusable = false
        } else {
            // Keep the new slider key returned with the failed check
            fragment.key = if (it.resp?.isNotEmpty() == true) {
                it.resp!![0].key?.let { str -> str.decodeHex() }
            } else {
                null
            }
            val context = fragment.context
            if (context != null) {
                ToastUtils.showCenterToastWithIcon(
                    context,
                    if (it.msg.toString().isNotEmpty() && it.msg.toString().lowercase(Locale.ROOT) != "null") {
                        it.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(it.msgCode.toString())
                    }
                )
            }
            seekBar.progress = 0
            fragment.binding.sliderHk.setPadding(0, 0, 0, 0)
            fragment.binding.tvHk.visibility = View.VISIBLE
            fragment.binding.tvHk.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.sliderHk.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.sliderHk.thumbOffset = 0
            fragment.points.clear()
            fragment.binding.sliderHk.isEnabled = true
            fragment.binding.sliderHk.isFocusable = true
        }
    }
}
}
