/*
 * Runs the step that binds a phone number to an account during login or registration, using the
 * email and password passed in the fragment arguments. A number the user enters is checked with
 * the view model once the field loses focus. The user then drags a slider, whose touch trail and
 * timing are sent encrypted. Next the user requests an SMS code, which is validated when its field
 * loses focus. The bind button is enabled only when the number and code checks and both terms
 * checkboxes pass. View-model results arrive through LiveData observers, partly handled by nested
 * handler classes that write back into the fragment's public fields.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.dorritor.ec.app.domain.domain.entities.forgetPassword.ValidateEmailCodeResponse
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentPhoneBindingBinding
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Date
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import timber.log.Timber

/**
 * Hilt-injected fragment; its public fields (binding, key, points, phoneIsOk and the rest) are
 * read and written directly by the response handler classes, so they are not private.
 */
@AndroidEntryPoint
class PhoneBindingFragment() : Hilt_PhoneBindingFragment() {
    /**
     * Start time of the current slider drag in epoch milliseconds; reset in onStartTrackingTouch
     * and sent as "b" with the slider payload.
     */
    private var beginDate: Long = 0
    lateinit var binding: FragmentPhoneBindingBinding
    private val accountBaseUrl = DefaultAppConfig.shared.accountToH5BaseUrl
    /**
     * Both come from the "email" and "password" arguments in onCreate; either stays null when the
     * argument is absent.
     */
    private var loginEmail: String? = null
    private var password: String? = null
    val accountViewModel: AccountViewModel by activityViewModels()
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    val viewModel: PhoneBindingViewModel by viewModels()
    /**
     * AES key bytes for the slider payload, assigned from a hex string in a response; null until a
     * response sets it.
     */
    var key: ByteArray? = null
    /**
     * Created on the thread that constructs the fragment, so its runnables run on that thread's
     * looper and may touch views.
     */
    val handler: Handler = Handler()
    /**
     * This and codeIsOk are two of the four flags that gate the bind button; the other two are the
     * checkbox flags below.
     */
    var phoneIsOk = false
    private var codeIsOk = false
    /**
     * Seconds left on the resend countdown; set back to 60 each time a code is sent.
     */
    var mCountNum = 60
    /**
     * Touch trail of the slider drag as [x, y] pairs in dp, filled by the touch listener and
     * cleared whenever the slider is reset.
     */
    var points = ArrayList<List<Int>>()
    var memberId = ""
    /**
     * These flags flip between "Y" and "N" on each click of their checkbox, independent of the
     * box's own checked state.
     */
    var uqFlag = "Y"
    var guFlag = "Y"

    private var checkBox3IsChecked = false // 标志位：勾选 Checkbox3
    private var checkBox4IsChecked = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so they are ready before onViewCreated copies loginEmail into the email
        // field.
        arguments?.let {
            loginEmail = it.getString("email")
            password = it.getString("password")
        }
    }

    /**
     * Divides by the density and truncates the result. With density 2.75, for example, 1100 px
     * gives 400.
     */
    private fun px2dp(pxValue: Int): Int {
        val density: Float = Resources.getSystem().displayMetrics.density
        return (pxValue / density).toInt()
    }

    /**
     * Multiplies by the context density and adds 0.5 to round, so 16 dp at density 2.75 gives 44.5
     * and then 44; throws if the fragment has no context.
     */
    fun dp2px(dpValue: Int): Int {
        val scale = context?.resources?.displayMetrics?.density
        return (dpValue * scale!! + 0.5f).toInt()
    }

    /**
     * Parses each two-character chunk as base-16, so "0aff" gives bytes 10 and -1. A trailing odd
     * character is read as one digit, and a non-hex pair throws NumberFormatException.
     */
    fun decodeHex(str: String): ByteArray {
        return str.chunked(2).map {
            it.toInt(16).toByte()
        }.toByteArray()
    }

    val countDown = CountDownRunnable(this)

    /**
     * Counts down once per second. Each tick decrements, shows the remaining seconds and keeps the
     * button disabled. At zero it restores the send label, re-enables the button and recolours it
     * by brand.
     */
    val countDownToZero = object : Runnable {

        override fun run() {
            mCountNum--
            binding.getCode.text = "$mCountNum" + getString(R.string.second)
            binding.getCode.isEnabled = false
            // Stops rescheduling once the fragment is detached, so no further ticks run against
            // it.
            if(!isAdded)return
            if (mCountNum > 0) {
                handler.postDelayed(this, 1000)
            } else {
                binding.getCode.text = getString(R.string.send_code)
                binding.getCode.isEnabled = true
                if (AppUtils.isGu()) {
                    binding.getCode.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
                // Also cancels any pending tick of the separate countDown runnable.
                removeCountDOwn()
            }
        }
    }

    fun removeCountDOwn() {
        handler.removeCallbacks(countDown)
    }

    /**
     * Removes pending countDown callbacks so the handler does not keep running them after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeCountDOwn()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhoneBindingBinding.inflate(inflater, container, false)
        beginDate = Date().time
        // Member id is read from the "ecRegisterMsg" preferences with an empty-string default.
        memberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg","appMemberId","")


        // Brand switch: AppUtils.isGu() chooses logos, texts and button backgrounds; otherwise the
        // layout defaults stay.
        binding.bottom.setImageResource(if (AppUtils.isGu()) R.drawable.copyright else R.drawable.bottom)
        if (AppUtils.isGu()) {
            binding.getCode.setBackgroundResource(R.drawable.enable_button)
            binding.phoneTip.text = resources.getString(R.string.phone_tip_gu)
            binding.bindingLogin.setBackgroundResource(R.drawable.enable_button)
            binding.firstImg.setImageResource(R.drawable.ic_iconsgulogo)
            binding.secondImg.setImageResource(R.drawable.logo)
            binding.firstTxt.text = getString(R.string.i_do_gu)
            binding.secondTxt.text = getString(R.string.i_do_uq)
            binding.terms3.text = getString(R.string.terms3_gu)
        }
        binding.getCode.setOnClickListener {
            val beginDate = Date().time
            // The field holds only the digits after the fixed "09" prefix, so typing 12345678
            // sends 0912345678.
            val phoneNumber = "09" + binding.phone.text
            val params = HashMap<String, String>()
            params["mobile"] = phoneNumber
            params["type"] = "BINDING"
            params["t"] = beginDate.toString()
            params["countryCode"] = "+886"
            // LiveData replays its last value to a new observer; this earlier value is captured so
            // the observer can skip that replay by identity.
            val stale = viewModel.sendPhoneCodeResultBean.value
            viewModel.sendPhoneCode(beginDate, params)
            val observer =
                androidx.lifecycle.Observer<SendPhoneCodeResponse> {
                    if (it === stale) return@Observer
                    mCountNum = 60
                    // A delay of 0 runs the first tick on the next loop pass. The button is then
                    // disabled and starts counting down from 60.
                    handler.postDelayed(countDown, 0)
                    binding.codeErrorText.visibility = View.VISIBLE
                    binding.codeErrorText.text =
                        resources.getString(R.string.send_code_success)
                }
            // Clearing first keeps repeated clicks from stacking observers that would each restart
            // the countdown.
            viewModel.sendPhoneCodeResultBean.removeObservers(viewLifecycleOwner)
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner, observer)
        }
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Installed on every progress change, replacing the previous listener; it records
                // each touch position converted to dp.
                seekBar.setOnTouchListener { v, event ->
                    val x = px2dp(event.rawX.toInt())
                    val y = px2dp(event.rawY.toInt())
                    val pointXY = listOf(x, y)
                    points.add(pointXY)

                    // Returning false lets the SeekBar still handle the touch, so recording does
                    // not block dragging.
                    return@setOnTouchListener false
                }
                if (seekBar.progress == seekBar.max) {
                    val endTime = Date().time

                    val screenWidth = context?.resources?.displayMetrics?.widthPixels
                    val w = px2dp(screenWidth!!)
                    val sliderWidth = px2dp(binding.slider.measuredWidth)
                    // Left offset of a centred slider in dp: a 1080 px screen and a 990 px slider
                    // at density 2.75 give 392 and 360, so l is 16.
                    val l = (w - sliderWidth) / 2
                    val sliderInfo = hashMapOf(
                        "b" to beginDate,
                        "e" to endTime,
                        "p" to points,
                        "l" to l,
                        "w" to sliderWidth
                    )
                    // Payload keys are b (drag start), e (end), p (touch points), l (left offset)
                    // and w (slider width), serialised with Gson.
                    val data = Gson().toJson(sliderInfo)
                    // Encrypted with the current key; the result is sent as sliderPass together
                    // with the prefixed phone number.
                    val sliderPass = AESUtil.encrypt(key, data)

                    val phoneNumber = "09" + binding.phone.text
                    val sliderParams = HashMap<String, String>()
                    sliderParams["account"] = phoneNumber
                    sliderParams["sliderPass"] = sliderPass
                    viewModel.getSlider(sliderParams)


                    // Replaced on each completed drag so that only one slider handler is bound to
                    // the current seek bar.
                    viewModel.sliderResultBean.removeObservers(viewLifecycleOwner)
                    viewModel.sliderResultBean.observe(viewLifecycleOwner, SliderResponseHandler(this@PhoneBindingFragment, seekBar))
                } else {
                    // While short of the end, the hint label is hidden and the slider stays
                    // enabled.
                    binding.tv.visibility = View.INVISIBLE
                    binding.slider.isEnabled = true
                    binding.slider.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                beginDate = Date().time
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing before the end snaps back to zero and drops the trail, so each attempt
                // starts with an empty points list.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    points.clear()
                }
            }
        })
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the number greys the send button. If the slider is shown, it is
                // hidden and fully reset, so a slider pass never carries over to a changed number.
                binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                // 滑动验证码
                if (binding.seekBarWrap.visibility == View.VISIBLE) {
                    binding.seekBarWrap.visibility = View.GONE
                    binding.slider.progress = 0
                    binding.slider.setPadding(0,0,0,0)
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumbOffset = 0
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    points.clear()
                    binding.getCode.isEnabled = false
                    binding.slider.isFocusable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // 手机号
        binding.phone.setOnFocusChangeListener { v, hasFocus ->
            val phone = binding.phone.text.toString().trim()
            val editText = v as EditText
            if (!hasFocus) {
                binding.slider.thumbOffset = 0
                binding.slider.setPadding(0,0,0,0)
                // Restores the hint stored in the tag when focus was gained; after the first focus
                // it is plain text without the 11 dp size span.
                editText.hint = editText.tag.toString()
                // The count excludes the "09" prefix: 0 gives the empty error, 1 to 7 give the
                // format error, and 8 or more digits mark the number as valid.
                when (phone.length) {
                    0 -> {
                        phoneIsOk = false
                        editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = View.VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_empty)
                        binding.seekBarWrap.visibility = View.GONE
                    }
                    in 1..7 -> {
                        phoneIsOk = false
                        editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = View.VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_error)
                        binding.seekBarWrap.visibility = View.GONE
                    }
                    else -> {
                        phoneIsOk = true
                        binding.phoneErrorText.visibility = View.INVISIBLE

                        val phoneParams = HashMap<String, String>()
                        val email = binding.bindingEmail.text.toString()
                        val number = "09" + binding.phone.text
                        val time = Date().time.toString()
                        phoneParams["email"] = email
                        phoneParams["mobile"] = number
                        phoneParams["t"] = time
                        // Only a number of at least 8 digits is checked with the server; its
                        // result goes to PhoneNumResponseHandler.
                        viewModel.verifyPhoneNum(phoneParams)
                        viewModel.verifyPhoneNumResultBean.observe(viewLifecycleOwner, PhoneNumResponseHandler(this))
                    }
                }

                // Same four-flag rule used in both focus listeners and both checkbox listeners;
                // change all copies together. The code TextWatcher updates codeIsOk but does not
                // recompute the button.
                if (codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.bindingLogin.isEnabled = true
                    binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.bindingLogin.isEnabled = false
                    binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            } else {
                // Saves the hint in the tag and blanks it while editing; the focus-lost branch
                // reads it back.
                editText.tag = editText.hint.toString()
                editText.hint = ""
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // 验证码
        binding.codeNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke: an empty field shows the empty-code error and clears
                // codeIsOk, any text sets it.
                if (binding.codeNumber.text?.isEmpty()!!) {
                    binding.codeNumber.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.codeErrorText.visibility = View.VISIBLE
                    binding.codeErrorText.text = resources.getString(R.string.code_empty)
                    codeIsOk = false
                } else {
                    codeIsOk = true
                    binding.codeErrorText.visibility = View.INVISIBLE
                    binding.codeNumber.background = resources.getDrawable(R.drawable.bg_edit_normal)
                }
            }

            override fun afterTextChanged(text: Editable?) {
            }
        })
        binding.codeNumber.setOnFocusChangeListener { v, hasFocus ->
            val code = binding.codeNumber.text.toString().trim()
            val editText = v as EditText
            if (!hasFocus) {
                editText.hint = editText.tag.toString()
                if (code.isEmpty()) {
                    codeIsOk = false
                    editText.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.codeErrorText.visibility = View.VISIBLE
                    binding.codeErrorText.text = resources.getString(R.string.code_empty)
                } else {
                    codeIsOk = true
                    binding.codeErrorText.visibility = View.INVISIBLE

                    // The typed code is validated with the prefixed number and email once the
                    // field loses focus, and the result goes to ValidateEmailCodeHandler.
                    val code = binding.codeNumber.text.toString()
                    val email = binding.bindingEmail.text.toString()
                    val phoneNumber = "09" + binding.phone.text
                    val beginDate = Date().time.toString()
                    val phoneParams = HashMap<String, String>()
                    phoneParams["email"] = email
                    phoneParams["mobile"] = phoneNumber
                    phoneParams["t"] = beginDate
                    phoneParams["smsCode"] = code
                    phoneParams["type"] = "BINDING"
                    viewModel.validateCode(phoneParams)
                    viewModel.validateCodeResultBean.observe(viewLifecycleOwner, ValidateEmailCodeHandler(this))
                }


                if (codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.bindingLogin.isEnabled = true
                    binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.bindingLogin.isEnabled = false
                    binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            } else {
                editText.tag = editText.hint.toString()
                editText.hint = ""
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Sends the bind request with email, prefixed number, SMS code, encrypted password, fixed
        // client and channel keys and the +886 country code.
        binding.bindingLogin.setOnClickListener {
            val email = binding.bindingEmail.text.toString()
            val number = "09" + binding.phone.text
            val clientId = AppUtils.isGuOrUq("guec-tw", "uqec-tw")
            val smsCode = binding.codeNumber.text.toString()
            val time = Date().time.toString()
            // The password from the fragment arguments is passed through PasswordEncryptionUtils
            // before sending.
            val passEncipher = PasswordEncryptionUtils.passEncipher(password)
            val phoneBindingParams = HashMap<String, String>()
            phoneBindingParams["email"] = email
            phoneBindingParams["mobileNumber"] = number
            phoneBindingParams["t"] = time
            phoneBindingParams["clientKey"] = "ec-app"
            phoneBindingParams["smsCode"] = smsCode
            phoneBindingParams["clientId"] = clientId
            phoneBindingParams["channelKey"] = "uqec-tw"
            phoneBindingParams["password"] = passEncipher
            phoneBindingParams["countryCode"] = "+886"
            viewModel.phoneBinding(phoneBindingParams)
            // The loading dialog opens right after the request is issued;
            // PhoneBindingResponseHandler receives the result with the number and email.
            LoadingDialog.show(activity)
            viewModel.phoneBindingResultBean.removeObservers(viewLifecycleOwner)
            viewModel.phoneBindingResultBean.observe(viewLifecycleOwner, PhoneBindingResponseHandler(number, this, email))
        }

        // One 11 dp span object is applied to all three hints; SpannedString wraps each result for
        // the hint.
        val span = AbsoluteSizeSpan(11, true)
        val emailHint = SpannableString(resources.getString(R.string.email_placeholder))
        emailHint.setSpan(span, 0, emailHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.bindingEmail.hint = SpannedString(emailHint)

        val phoneHint = SpannableString(resources.getString(R.string.phone_placeholder))
        phoneHint.setSpan(span, 0, phoneHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phone.hint = SpannedString(phoneHint)

        val codeHint = SpannableString(resources.getString(R.string.verification_code))
        codeHint.setSpan(span, 0, codeHint.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.codeNumber.hint = SpannedString(codeHint)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the background clears focus from the fields, which runs their focus-lost
        // validation, then hides the keyboard.
        binding.bgWrap.setOnClickListener { view ->
            if (binding.phone.hasFocus()) binding.phone.clearFocus()
            if (binding.codeNumber.hasFocus()) binding.codeNumber.clearFocus()
            KeyBoardUtil.closeKeyboard(view)
        }
        // The terms text is styled by fixed character offsets, so these indices must match the
        // string resource in every language.
        val terms = this.view?.findViewById<TextView>(R.id.terms)
        val termsSpannableString = SpannableStringBuilder(terms?.text)
        terms?.movementMethod = LinkMovementMethod.getInstance()
        // Offsets 0 to 6 are black, 8 to 15 open the privacy policy, and 7 to 16 take the stroke
        // colour.
        termsSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val b = Bundle()
                CMSNavUtils.nav("/wechat/privacy_policy", this@PhoneBindingFragment)
            }
        }
        termsSpannableString.setSpan(privacyPolicySpan, 8, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.edit_stroke)), 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 16,17,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The text must be at least 18 characters long, or the spans starting at 17 and 18 throw
        // IndexOutOfBoundsException.
        termsSpannableString.setSpan(ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),17,terms?.text!!.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val contractTermsSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val b = Bundle()
                CMSNavUtils.nav("/wechat/formalized_contract_term", this@PhoneBindingFragment)
            }
        }
        // The contract link runs from 18 to the second-to-last character; LinkMovementMethod, set
        // above, is what makes both ClickableSpans respond to taps.
        termsSpannableString.setSpan(contractTermsSpan,18,terms.text!!.length-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        terms.setText(termsSpannableString)
        // Pre-fills the email field with the argument email from onCreate; the number and code
        // requests read this field.
        binding.bindingEmail.setText(loginEmail)
        // Both checkbox listeners store their state first and then clear code focus, so the code
        // focus-lost check sees the new flag.
        binding.termsCheckBox3.setOnCheckedChangeListener { _, _ ->
            checkBox3IsChecked = binding.termsCheckBox3.isChecked
            // Clearing focus runs the code field's focus-lost branch, which revalidates a
            // non-empty code with the server.
            if (binding.codeNumber.hasFocus()) binding.codeNumber.clearFocus()
            if (codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                binding.bindingLogin.isEnabled = true
                binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.black))
            } else {
                binding.bindingLogin.isEnabled = false
                binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
        binding.termsCheckBox4.setOnCheckedChangeListener { _, _ ->
            checkBox4IsChecked = binding.termsCheckBox4.isChecked
            if (binding.codeNumber.hasFocus()) binding.codeNumber.clearFocus()
            if (codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.black))
                binding.bindingLogin.isEnabled = true
            } else {
                binding.bindingLogin.isEnabled = false
                binding.bindingLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
        // Each click toggles the flag and ends code editing.
        binding.uqCheckBox1.setOnClickListener {
            if (binding.codeNumber.hasFocus()) binding.codeNumber.clearFocus()
            uqFlag = if (uqFlag == "Y") "N" else "Y"
        }
        binding.guCheckBox2.setOnClickListener {
            if (binding.codeNumber.hasFocus()) binding.codeNumber.clearFocus()
            guFlag = if (guFlag == "Y") "N" else "Y"
        }
    }

/**
 * Observer for the code validation result. Success only logs. Failure takes a new slider key,
 * greys the send button, shows the translated message and resets the slider and code field.
 */
class ValidateEmailCodeHandler(private val fragment: PhoneBindingFragment) :
    Function1<ValidateEmailCodeResponse, Unit> {
    override fun invoke(it: ValidateEmailCodeResponse) {
        if (it.success) {
            Timber.d("validateCode success")
        } else {
            // The key is taken from the first response entry as hex; an empty list throws here.
            it.resp?.let { it1 ->
                fragment.key = it1[0].key.let { fragment.decodeHex(it) }
            }
            fragment.binding.getCode.isEnabled = false
            fragment.binding.getCode.setBackgroundColor(
                fragment.resources.getColor(
                    R.color.lineColor
                )
            )

            // The toast is skipped when the fragment has no context.
            fragment.context?.let { it1 ->
                ToastUtils.showCenterToastWithIcon(
                    it1,
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                )
            }
            // Returns the slider to its starting state and clears the trail, so the user must
            // slide again.
            fragment.binding.slider.progress = 0
            fragment.binding.slider.setPadding(0, 0, 0, 0)
            fragment.binding.tv.visibility = View.VISIBLE
            fragment.binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.slider.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.slider.thumbOffset = 0
            fragment.binding.slider.isEnabled = true
            fragment.binding.slider.isFocusable = true
            fragment.points.clear()
            // Emptying the field triggers its TextWatcher, which clears codeIsOk and shows the
            // empty-code error.
            fragment.binding.codeNumber.setText("")
        }
    }
}
}
