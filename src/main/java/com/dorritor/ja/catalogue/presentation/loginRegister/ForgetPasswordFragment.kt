/*
 * Runs a password-reset screen where the user names the account by email or by phone, as chosen by
 * wayType. The user drags a slider to its end, and its encrypted touch trace goes to the server.
 * The user then requests and enters a verification code and submits a new password. onCreateView
 * wires every input: focus and text listeners check each field locally, set the emailIsOk,
 * phoneIsOk, passwordIsOk, conPasswordIsOk and codeIsOk flags, and then recompute whether the
 * confirm button is enabled. Server calls go through ForgetPasswordViewModel, and each one is
 * paired with an observer object built around this fragment. Editing the account field hides and
 * resets the slider and disables the code button.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentForgetPasswordBinding
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.ModelUtils
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


/**
 * Hilt entry point whose lifecycle methods must run in order. onCreateView assigns binding and
 * installs the listeners, onViewCreated sets the password field input types, and onDestroy cancels
 * any pending countdown callback.
 */
@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment() {
    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, and onViewCreated depends on it already being set.
     */
    lateinit var binding: FragmentForgetPasswordBinding
    private val viewModel: ForgetPasswordViewModel by viewModels()
    /**
     * This flag and the four below are the local validation results. Every focus or text listener
     * reads them together to decide whether confirm is clickable.
     */
    var emailIsOk = false
    var phoneIsOk = false
    private var passwordIsOk = false
    private var conPasswordIsOk = false
    private var codeIsOk = false
    private var showPasswordFlag = false
    private var showConFlag = false
    /**
     * Key handed to AESUtil.encrypt when the slider payload is built.
     */
    var key: ByteArray? = null
    /**
     * Handler created on the thread that constructs the fragment. countDown is posted to it and
     * removed by removeCountDOwn.
     */
    val handler = Handler()
    var mCountNum = 60
    /**
     * Start time of the slider drag, sent as "b". It holds the construction time until
     * onStartTrackingTouch overwrites it.
     */
    private var beginDate: Long = Date().time
    /**
     * Touch trace of the slider drag as [x, y] pairs in dp, sent as "p". It fills while the user
     * drags and is cleared whenever the slider is reset.
     */
    val points = ArrayList<List<Int>>()
    // 0: email, 1: phone
    var wayType = 1
    /**
     * Passed to handler.removeCallbacks, so it is a Runnable. It receives this fragment at
     * construction.
     */
    val countDown = ForgetPasswordCountDown(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle is read but nothing is taken from it.
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentForgetPasswordBinding.inflate(inflater, container, false)
        this.binding = binding
        // When AppUtils.isGu() returns true, the tip text is replaced in code. Otherwise the
        // layout's own text stays.
        if (AppUtils.isGu()) {
            binding.tip.text = "※所有會員資料修改，將同時變更於GU與UNIQLO網路商店會員"
        }
        // Starting looks for confirm and getCode use the disabled style, which matches the
        // all-false validation flags.
        if (AppUtils.isGu()) {
            binding.confirm.setBackgroundResource(R.drawable.enable_button)
        } else {
            binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
        }
        if (AppUtils.isGu()) {
            binding.getCode.setBackgroundResource(R.drawable.enable_button)
        } else {
            binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
        }
        if (AppUtils.isGu()) {
            binding.bottom.setImageResource(R.drawable.copyright)
        } else {
            binding.bottom.setImageResource(R.drawable.bottom)
        }
        // Requests a verification code for the current account. Leading and trailing spaces are
        // trimmed from the input before it is sent.
        binding.getCode.setOnClickListener {
            //发送验证码
            //email
            if (wayType == 0) {
                val emailMap = HashMap<String, Any>()
                emailMap["email"] = binding.email.text.toString().trim()
                emailMap["type"] = "RESET_PWD"
                emailMap["t"] = System.currentTimeMillis().toString()
                // Old observers are removed before the new request so that an observer from an
                // earlier click does not also handle this response.
                viewModel.sendEmailCodeBean.removeObservers(viewLifecycleOwner)
                viewModel.sendEmailCode(emailMap)
                viewModel.sendEmailCodeBean.observe(viewLifecycleOwner, EmailCodeObserver(this))
            } else {
                // The same timestamp goes into the map and is also passed to sendPhoneCode on its
                // own, so both carry one value.
                val t = Date().time
                val phoneMap = HashMap<String, Any>()
                // The phone field holds only the digits after a fixed "09" prefix. For example,
                // typing "12345678" sends "0912345678".
                phoneMap["mobile"] = "09" + binding.phone.text.toString().trim()
                phoneMap["type"] = "RESET_PWD"
                phoneMap["t"] = t.toString()
                phoneMap["countryCode"] = "+886"
                viewModel.sendPhoneCodeResultBean.removeObservers(viewLifecycleOwner)
                viewModel.sendPhoneCode(t, phoneMap)
                viewModel.sendPhoneCodeResultBean.observe(
                    viewLifecycleOwner,
                    PhoneCodeObserver(this)
                )
            }
        }
        // Submits the new password through the email or the phone route, following wayType.
        binding.confirm.setOnClickListener {
            // The code is sent as typed, without trimming, unlike the copy sent by the code
            // field's focus listener.
            val code = binding.codeNumber.text.toString()
            val t = Date().time.toString()
            val password = binding.password.text.toString()
            val conPassword = binding.confirmPassword.text.toString()
            // Both the password and its confirmation are enciphered separately, so the server
            // receives two values to compare.
            val encipPassword = PasswordEncryptionUtils.passEncipher(password)
            val conEncipPassword = PasswordEncryptionUtils.passEncipher(conPassword)
            // Observers are cleared before the request, and the new observer is attached only
            // after the loading dialog is shown.
            viewModel.changePasswordBean.removeObservers(viewLifecycleOwner)
            if (wayType == 0) {
                val email = binding.email.text.toString().trim()
                val paramsMap = HashMap<String, Any>()
                paramsMap["email"] = email
                paramsMap["smsCode"] = code
                paramsMap["t"] = t
                // Only the email route adds clientKey. The phone route sends mobileNumber and
                // leaves clientKey out.
                paramsMap["clientKey"] = "ec-app"
                paramsMap["password"] = encipPassword
                paramsMap["vldPsd"] = conEncipPassword
                viewModel.changePassword(paramsMap)
            } else {
                val phone = "09" + binding.phone.text.toString().trim()
                val paramsMap = HashMap<String, Any>()
                paramsMap["mobileNumber"] = phone
                paramsMap["smsCode"] = code
                paramsMap["t"] = t
                paramsMap["password"] = encipPassword
                paramsMap["vldPsd"] = conEncipPassword
                viewModel.changePasswordByPhone(paramsMap)
            }
            LoadingDialog.show(activity)
            // The observer receives the plain password typed by the user, not the enciphered
            // value.
            viewModel.changePasswordBean.observe(
                viewLifecycleOwner,
                ChangePasswordObserver(this, password)
            )
        }
        // On losing focus the email is checked locally. A well-formed address is then checked with
        // the server, and the confirm gate is recomputed. On gaining focus the hint is moved into
        // the tag.
        binding.email.setOnFocusChangeListener { v, hasFocus ->
            val email = binding.email.text.toString().trim()
            val view = v as EditText
            if (!hasFocus) {
                // The slider thumb offset and padding are reset on every focus loss, whatever the
                // email turns out to be.
                binding.slider.thumbOffset = 0
                binding.slider.setPadding(0, 0, 0, 0)
                // Restores the hint saved by the focus-gained branch. This depends on that branch
                // having set tag first.
                view.hint = view.tag.toString()
                if (email.isEmpty()) {
                    emailIsOk = false
                    view.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.emailErrorText.visibility = View.VISIBLE
                    binding.emailErrorText.text = resources.getString(R.string.email_empty)
                    binding.seekBarWrap.visibility = View.GONE
                } else {
                    val emailPattern: String =
                        "([a-zA-Z0-9_+.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+$"
                    if (email.matches(emailPattern.toRegex())) {
                        val timeStamp = Date().time
                        // A well-formed email does not set emailIsOk here. The flag keeps its
                        // current value until something else changes it.
                        binding.emailErrorText.visibility = View.INVISIBLE
                        viewModel.emailCheck(timeStamp, binding.email.text.toString().trim())
                        // A new EmailCheckObserver is attached on each qualifying focus loss,
                        // without removing earlier ones first.
                        viewModel.emailCheckBean.observe(viewLifecycleOwner, EmailCheckObserver(this))
                    } else {
                        emailIsOk = false
                        view.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.emailErrorText.visibility = View.VISIBLE
                        binding.emailErrorText.text = resources.getString(R.string.email_format)
                        binding.seekBarWrap.visibility = View.GONE
                    }
                }
                // Gate for this field uses emailIsOk alone, without looking at wayType. The flags
                // are read as they stand at this moment.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk) {
                    binding.confirm.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            } else {
                // Saves the current hint in the tag and clears it while the field has focus. The
                // blur branch restores it.
                view.tag = view.hint.toString()
                view.hint = ""
                view.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Any edit to the email resets the code button's look and, if the slider panel is showing,
        // hides it and restores the slider to its start.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (AppUtils.isGu()) {
                    binding.getCode.setBackgroundResource(R.drawable.enable_button)
                } else {
                    binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
                // The full reset runs only when the panel is visible. Edits made while it is
                // hidden only restyle the code button.
                if (binding.seekBarWrap.visibility == View.VISIBLE) {
                    binding.seekBarWrap.visibility = View.GONE
                    binding.slider.progress = 0
                    binding.slider.setPadding(0, 0, 0, 0)
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumbOffset = 0
                    // context!! throws if the fragment is detached when the text changes.
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    points.clear()
                    // After an account edit the code button stays disabled, so the slider has to
                    // be passed again before a code can be requested.
                    binding.getCode.isEnabled = false
                    binding.slider.isFocusable = true
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Phone counterpart of the email focus listener. Its length rules pick the case, and a
        // long enough number is checked with the server.
        binding.phone.setOnFocusChangeListener { v, hasFocus ->
            val phone = binding.phone.text.toString().trim()

            val view = v as EditText
            if (!hasFocus) {
                binding.slider.thumbOffset = 0
                binding.slider.setPadding(0, 0, 0, 0)
                // Length counts the digits after "09". For example, 0 gives the empty error, 5
                // gives the format error, and 8 or more goes to the server.
                when (phone.length) {
                    0 -> {
                        phoneIsOk = false
                        view.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = View.VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_empty)
                        binding.seekBarWrap.visibility = View.GONE
                    }
                    in 1..7 -> {
                        phoneIsOk = false
                        view.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.text = resources.getString(R.string.phone_error)
                        binding.seekBarWrap.visibility = View.GONE
                        binding.phoneErrorText.visibility = View.VISIBLE
                    }
                    else -> {
                        //需要请求接口验证手机号是否注册过
                        binding.phoneErrorText.visibility = View.INVISIBLE
                        val phoneMap = HashMap<String, Any>()
                        // The mobile number is rebuilt from the field text here, not taken from
                        // the trimmed local phone.
                        phoneMap["mobile"] = "09" + binding.phone.text.toString().trim()
                        phoneMap["t"] = Date().time.toString()
                        viewModel.verifyPhoneNum(phoneMap)
                        viewModel.verifyPhoneNumResultBean.observe(
                            viewLifecycleOwner,
                            VerifyPhoneObserver(this)
                        )
                    }
                }
                // Gate for this field uses phoneIsOk alone, without looking at wayType.
                if (phoneIsOk && passwordIsOk && conPasswordIsOk && codeIsOk) {
                    binding.confirm.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            } else {
                view.tag = view.hint.toString()
                view.hint = ""
                view.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Same reset as the email watcher, applied when the phone text changes.
        binding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (AppUtils.isGu()) {
                    binding.getCode.setBackgroundResource(R.drawable.enable_button)
                } else {
                    binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
                if (binding.seekBarWrap.visibility == View.VISIBLE) {
                    binding.seekBarWrap.visibility = View.GONE
                    binding.slider.progress = 0
                    binding.slider.setPadding(0, 0, 0, 0)
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    binding.slider.thumbOffset = 0
                    binding.getCode.isEnabled = false
                    binding.slider.isFocusable = true
                    points.clear()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Drives the slider check. Reaching the maximum builds an encrypted trace of the drag and
        // sends it. Letting go earlier snaps the slider back and clears the trace.
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The touch listener is installed again on every progress change. It returns
                // false, so the SeekBar still handles the touch normally while each raw screen
                // position is logged in dp.
                seekBar.setOnTouchListener { _, event ->
                    val toX = px2dp(event.rawX.toInt())
                    val toY = px2dp(event.rawY.toInt())
                    val point = listOf(toX, toY)
                    points.add(point)
                    false
                }
                // The payload is built only when progress equals max exactly.
                if (seekBar.progress == seekBar.max) {
                    val endDate = Date().time
                    // If context is null the width falls back to 0 px, which gives 0 dp.
                    val width = px2dp(context?.resources?.displayMetrics?.widthPixels ?: 0)
                    // Horizontal margin on each side of the slider, assuming it is centred. For
                    // example, a 400 dp screen and a 300 dp slider give an offset of 50.
                    val offset = (width - px2dp(binding.slider.measuredWidth)) / 2
                    val trace = HashMap<String, Any>()
                    trace["b"] = beginDate
                    trace["e"] = endDate
                    trace["p"] = points
                    trace["l"] = offset
                    trace["w"] = px2dp(binding.slider.measuredWidth)
                    val gson = Gson()
                    // The trace map holds b and e as epoch milliseconds, p as the point list, and
                    // l and w in dp. Gson serialises it to JSON before encryption.
                    val data = gson.toJson(trace)
                    // key stays null until a response has stored it.
                    val encryptData = AESUtil.encrypt(key, data)
                    // The account is the trimmed email for wayType 0, or "09" plus the phone
                    // digits otherwise. It is the same value the code request uses.
                    var loginOrder: String = ""
                    if (wayType == 0) {
                        loginOrder = binding.email.text.toString().trim()
                    } else {
                        loginOrder = "09" + binding.phone.text.toString().trim()
                    }
                    val params = HashMap<String, Any>()
                    params["account"] = loginOrder
                    params.put("sliderPass", encryptData)
                    viewModel.sliderResultBean.removeObservers(viewLifecycleOwner)
                    viewModel.getSlider(params)
                    viewModel.sliderResultBean.observe(
                        viewLifecycleOwner,
                        SliderObserver(this@ForgetPasswordFragment, seekBar)
                    )
                } else {
                    // While the user drags short of the end, the prompt text is hidden and the bar
                    // stays enabled.
                    binding.tv.visibility = View.INVISIBLE
                    seekBar.isEnabled = true
                    seekBar.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Marks the start of each drag, so "b" to "e" covers the latest drag only.
                beginDate = Date().time
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Releasing short of the end resets progress to 0, shows the prompt again and
                // discards the trace.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    points.clear()
                }
            }
        })
        // On losing focus, any non-empty code sets codeIsOk at once and is then sent for server
        // validation by the route matching wayType.
        binding.codeNumber.setOnFocusChangeListener { v, hasFocus ->
            val code = binding.codeNumber.text.toString().trim()
            val view = v as EditText
            if (!hasFocus) {
                view.hint = view.tag.toString()
                if (code.isEmpty()) {
                    codeIsOk = false
                    view.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.codeErrorText.visibility = View.VISIBLE
                    binding.codeErrorText.text = resources.getString(R.string.code_empty)
                } else {
                    // codeIsOk becomes true before the server replies, so the gate below can
                    // enable confirm on a code that has not yet been validated.
                    codeIsOk = true
                    binding.codeErrorText.visibility = View.INVISIBLE
                    if (wayType == 0) {
                        val emailMap = HashMap<String, Any>()
                        emailMap["email"] = binding.email.text.toString().trim()
                        emailMap["t"] = Date().time.toString()
                        emailMap["type"] = "RESET_PWD"
                        // The email route sends the code under the key "smsCode", the same key the
                        // phone route uses.
                        emailMap["smsCode"] = binding.codeNumber.text.toString().trim()
                        viewModel.validateEmailCode(emailMap)
                    } else {
                        val phoneMap = HashMap<String, Any>()
                        phoneMap["mobileNumber"] = "09" + binding.phone.text.toString().trim()
                        phoneMap["t"] = Date().time.toString()
                        phoneMap["type"] = "RESET_PWD"
                        phoneMap["smsCode"] = binding.codeNumber.text.toString().trim()
                        viewModel.validatePhoneCode(phoneMap)
                    }
                    // One ValidateCodeObserver is attached for both routes, since both requests
                    // report through validateCodeResultBean.
                    viewModel.validateCodeResultBean.observe(
                        viewLifecycleOwner,
                        ValidateCodeObserver(this)
                    )
                }
                // && binds tighter than ||, so the account part reads as (wayType 0 and emailIsOk)
                // or (wayType 1 and phoneIsOk).
                if ((wayType == 0 && emailIsOk || wayType == 1 && phoneIsOk) && passwordIsOk && conPasswordIsOk && codeIsOk) {
                    binding.confirm.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            } else {
                view.tag = view.hint.toString()
                view.hint = ""
                view.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // On losing focus the password is checked against the format rule. A pass clears the error
        // text but keeps the current background.
        binding.password.setOnFocusChangeListener { v, hasFocus ->
            val password = binding.password.text.toString().trim()
            val view = v as EditText
            if (!hasFocus) {
                view.hint = view.tag.toString()
                if (password.isEmpty()) {
                    view.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.passwordErrorText.visibility = View.VISIBLE
                    binding.passwordErrorText.text = resources.getString(R.string.password_empty)
                    passwordIsOk = false
                } else {
                    // Allows 8 to 20 characters, letters and digits only, with at least one of
                    // each. "abc12345" passes, while "abcdefgh" (no digit) and "abc_1234"
                    // (underscore) fail.
                    val passwordPattern: String = "^(?=.*\\d)(?=.*[a-zA-Z])[0-9a-zA-Z]{8,20}$"
                    if (password.matches(passwordPattern.toRegex())) {
                        passwordIsOk = true
                        binding.passwordErrorText.visibility = View.INVISIBLE
                    } else {
                        passwordIsOk = false
                        view.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.passwordErrorText.visibility = View.VISIBLE
                        binding.passwordErrorText.text = resources.getString(R.string.password_error)

                    }
                }
                // conPasswordIsOk is not recomputed here. A password changed after the
                // confirmation was typed keeps the old match flag until the confirm field changes
                // or loses focus.
                if ((wayType == 0 && emailIsOk || wayType == 1 && phoneIsOk) && passwordIsOk && conPasswordIsOk && codeIsOk) {
                    binding.confirm.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            } else {
                view.tag = view.hint.toString()
                view.hint = ""
                view.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Re-checks the match on every keystroke in the confirm field. A match clears the error
        // text, and a mismatch only clears the flag without showing an error.
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val conPassword = binding.confirmPassword.text.toString().trim()
                val password = binding.password.text.toString().trim()
                // Both sides are trimmed, so "abc12345 " matches "abc12345".
                if (conPassword == password) {
                    conPasswordIsOk = true
                    binding.conPasswordErrorText.visibility = View.INVISIBLE
                } else {
                    conPasswordIsOk = false
                }
                if ((wayType == 0 && emailIsOk || wayType == 1 && phoneIsOk) && passwordIsOk && codeIsOk && conPasswordIsOk) {
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                    binding.confirm.isEnabled = true
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Focus-loss check for the confirmation. Empty is checked first, then a mismatch, and each
        // has its own error text.
        binding.confirmPassword.setOnFocusChangeListener { v, hasFocus ->
            val conPassword = binding.confirmPassword.text.toString().trim()
            val password = binding.password.text.toString().trim()
            val view = v as EditText
            if (!hasFocus) {
                view.hint = view.tag.toString()
                if (conPassword.isEmpty()) {
                    conPasswordIsOk = false
                    view.background = resources.getDrawable(R.drawable.bg_edit_error)
                    binding.conPasswordErrorText.visibility = View.VISIBLE
                    binding.conPasswordErrorText.text = resources.getString(R.string.con_password_empty)
                } else if (conPassword != password) {
                    view.background = resources.getDrawable(R.drawable.bg_edit_error)
                    conPasswordIsOk = false
                    binding.conPasswordErrorText.visibility = View.VISIBLE
                    binding.conPasswordErrorText.text = resources.getString(R.string.con_password_error)
                } else {
                    conPasswordIsOk = true
                    binding.conPasswordErrorText.visibility = View.INVISIBLE
                }
                if ((wayType == 0 && emailIsOk || wayType == 1 && phoneIsOk) && passwordIsOk && conPasswordIsOk && codeIsOk) {
                    binding.confirm.isEnabled = true
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button_black)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.black))
                    }
                } else {
                    binding.confirm.isEnabled = false
                    if (AppUtils.isGu()) {
                        binding.confirm.setBackgroundResource(R.drawable.enable_button)
                    } else {
                        binding.confirm.setBackgroundColor(resources.getColor(R.color.lineColor))
                    }
                }
            } else {
                view.tag = view.hint.toString()
                view.hint = ""
                view.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // An 11-unit size span, with true meaning the unit is dip. The same span instance is
        // attached to each hint string below.
        val span = AbsoluteSizeSpan(11, true)
        //view控件里面设置字体大小
        var ss = SpannableString(resources.getString(R.string.email_placeholder))
        //设置字体大小 true表示前面的字体大小单位为dip，false表示前面的字体大小单位为像素px
        ss.setSpan(span, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.email.hint = SpannedString(ss)
        // The phone hint reuses the phone_empty string.
        ss = SpannableString(resources.getString(R.string.phone_empty))
        ss.setSpan(span, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phone.hint = SpannedString(ss)
        ss = SpannableString(resources.getString(R.string.verification_code))
        ss.setSpan(span, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.codeNumber.hint = SpannedString(ss)
        ss = SpannableString(resources.getString(R.string.password_placeholder))
        ss.setSpan(span, 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.password.hint = SpannedString(ss)
        // The confirm field gets the same hint object as the password field.
        binding.confirmPassword.hint = SpannedString(ss)
        return binding.root
    }

    /**
     * Reads the density from Resources.getSystem(), not from the fragment's context, so it works
     * even when the fragment is detached.
     */
    private fun px2dp(pxValue: Int): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        // Converts pixels to dp by dividing by the display density. For example, at density 2.75,
        // 1100 px becomes 400. Every coordinate and
        // width in the slider payload uses this same scale, so they stay consistent with each
        // other.
        return (pxValue / scale).toInt()
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. For example, at density 2.0, 10 dp
     * becomes 20.5, which truncates to 20. With no context the scale is 0 and the result is 0.
     */
    fun dp2px(dpValue: Int): Int {
        val scale: Float = context?.resources?.displayMetrics?.density ?: 0f
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Turns each pair of hex characters into one byte. For example, "0aff" becomes 0x0A, 0xFF,
     * where the second byte is -1 as a signed Byte. A non-hex character throws
     * NumberFormatException, and an odd-length string's last lone character becomes its own byte.
     */
    fun decodeHex(hex: String): ByteArray {
        return hex.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }

    /**
     * Removes any pending run of countDown from handler. Calling it when nothing is posted has no
     * effect.
     */
    fun removeCountDOwn() {
        handler.removeCallbacks(countDown)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so the Runnable does not run against a destroyed fragment.
        removeCountDOwn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On EMUI with API 27 or higher, the fields use plain text input and are masked through
        // PasswordTransformationMethod. Elsewhere the password input variation is used.
        if (ModelUtils.isEMUI() && Build.VERSION.SDK_INT >= 27) {
            binding.password.inputType = InputType.TYPE_CLASS_TEXT
            binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.password.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.confirmPassword.inputType =
                InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Tapping the background closes the soft keyboard.
        binding.bgWrap.setOnClickListener { KeyBoardUtil.closeKeyboard(it) }
        // Set after the input type, because Android switches password fields to a monospace
        // typeface when that type is applied.
        binding.password.typeface = Typeface.SANS_SERIF
        binding.confirmPassword.typeface = Typeface.SANS_SERIF
        // Each tap toggles between plain text and password input. The first tap shows the text,
        // because showPasswordFlag starts false.
        binding.showPasswordIcon.setOnClickListener {
            showPasswordFlag = !showPasswordFlag
            if (showPasswordFlag) {
                binding.password.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.password.inputType =
                    InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // Same toggle for the confirm field, tracked by its own flag so the two fields switch
        // independently.
        binding.showConIcon.setOnClickListener {
            showConFlag = !showConFlag
            if (showConFlag) {
                binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT
            } else {
                binding.confirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }
}
