package com.dorritor.ja.catalogue.presentation.loginRegister

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.AppUtils.isGu
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import com.dorritor.ja.catalogue.utils.isEmail
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class RegisterFragment : DialogFragment() {

    lateinit var binding: FragmentRegisterBinding

    private var beginDate: String? = null

    var points: ArrayList<List<Int>> = ArrayList()

    private var passwordIsOk = false
    private var conPasswordIsOk = false
    private var codeIsOk = false
    var emailIsOk = false
    var phoneIsOk = false
    private var checkBox3IsChecked = false
    private var checkBox4IsChecked = false

    var memberId: String? = null
    var key: ByteArray? = null


    private fun registerTw() {
        binding.registerLayoutTw.visibilityOrGone(true)
        // memberId is read from the ecRegisterMsg preferences store and falls back to an empty
        // string.
        memberId = DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", "appMemberId", "")
        context?.let { FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "") }
        // isGu() picks the bottom image here. The block below swaps the button drawables, logos
        // and terms text to match.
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
        binding.getCode.setOnClickListener {
            val timeStamp = System.currentTimeMillis()
            // The field holds only the digits after "09"; the full mobile number is rebuilt here
            // and in every request below. It is sent with country code +886.
            val phone = "09${binding.phone.text}"
            val map = HashMap<String, Any>()
            map["mobile"] = phone
            map["type"] = "REGISTER"
            map["t"] = timeStamp.toString()
            map["countryCode"] = "+886"
            viewModel.sendPhoneCode(timeStamp, map)
            // A new observer is attached on every tap, so repeated taps stack handlers on the same
            // LiveData for this view lifecycle.
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner, sendPhoneCodeHandler(this@RegisterFragment))
        }

        binding.slider.setOnSeekBarChangeListener( object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The touch listener is re-set on every progress change, so only the latest one
                // stays attached. Each touch event adds one [x, y] pair in dp to points. Returning
                // false leaves the event unconsumed, so the SeekBar still handles the drag.
                seekBar.setOnTouchListener { view, event ->
                    val list = listOf(px2dp(event.rawX.toInt()), px2dp(event.rawY.toInt()))
                    points.add(list)
                    false
                }
                // The check fires only once the thumb reaches the end of the track. Any lower
                // position just keeps the slider usable and hides the status text.
                if (seekBar.progress == seekBar.max) {
                    val endTime = Date().time
                    val widthPixels = context?.resources?.displayMetrics?.widthPixels!!.toInt()
                    val windowWidth = px2dp(widthPixels)
                    val viewWidth = px2dp(binding.slider.measuredWidth)
                    // This centres the slider horizontally. For example, a 360 dp window and a 300
                    // dp slider give a 30 dp left offset.
                    val marginLeft = (windowWidth - viewWidth) / 2

                    // Slider check payload: drag start/end time, touch points, left offset and width in dp
                    val map = HashMap<String, Any>()
                    // The drag start comes from onStartTrackingTouch as a millisecond string. If
                    // no drag start was recorded, 0 is sent in its place.
                    map["b"] = if (beginDate.isNullOrEmpty()) 0L else beginDate!!.toLong()
                    map["e"] = endTime
                    map["p"] = points
                    map["l"] = marginLeft
                    map["w"] = viewWidth

                    // The map is serialised to JSON and AES-encrypted with key before sending.
                    // Keys b, e, p, l and w must match what the server reads.
                    val mapJson = Gson().toJson(map)
                    val sliderPass = AESUtil.encrypt(key, mapJson)
                    val phone = "09${binding.phone.text}"
                    val params = java.util.HashMap<String, Any>()
                    params["account"] = phone
                    params["sliderPass"] = sliderPass
                    viewModel.getSlider(params)
                    viewModel.sliderResultBean.observe(viewLifecycleOwner, sliderHandler(this@RegisterFragment, seekBar))
                } else {
                    binding.tv.visibility = View.INVISIBLE
                    binding.slider.isEnabled = true
                    binding.slider.isFocusable = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // The drag start is stored as a string and parsed back to Long when the payload is
                // built.
                beginDate = Date().time.toString()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Letting go short of the end resets progress to 0 and drops the collected points,
                // so a failed drag leaves no stale touch data for the next try.
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    binding.tv.visibility = View.VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                }
            }
        })

        binding.email.setOnFocusChangeListener { p0, p1 ->
            val email = binding.email.text.toString().trim()
            // Focus gained, or the fragment not resumed, is treated the same way. The hint is
            // parked in the view's tag and cleared, and validation runs only on a real focus loss.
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
                    // The slider row appears only once both email and phone have passed. The phone
                    // handler's result decides the phone side.
                    if (phoneIsOk) {
                        binding.seekBarWrap.visibility = View.VISIBLE
                    }
                    binding.emailErrorText.visibility = View.INVISIBLE
                }

                // Registration stays enabled only while all seven flags hold. Each field handler
                // repeats this same check after updating its own flag, so every flag must be set
                // before this point.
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
            // Any email edit voids the sent code and the slider pass. The code field is cleared,
            // the get-code button is disabled, and a visible slider is reset to its start state.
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
                    // Clearing points keeps touch data from an earlier attempt out of the next
                    // slider payload.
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
                // Thumb offset and padding are reset on every phone blur, whatever the result, so
                // the slider always starts from the left edge.
                binding.slider.setThumbOffset(0)
                binding.slider.setPadding(0, 0, 0, 0)
                // Length is checked after trimming. 0 means empty, 1 to 7 is too short, and 8 or
                // more goes to the server for verification.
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
                        // The untrimmed field text is used here, while the length check above used
                        // the trimmed text.
                        val phoneNum = "09${binding.phone.text}"
                        map["email"] = email
                        map["mobile"] = phoneNum
                        map["t"] = System.currentTimeMillis().toString()
                        viewModel.verifyPhoneNum(map)
                        // phoneIsOk is set to true before the server replies. The handler passed
                        // here decides what happens when verification fails.
                        viewModel.verifyPhoneNumResultBean.observe(
                            viewLifecycleOwner,
                            verifyPhoneNumHandler(this@RegisterFragment)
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
            // A phone edit disables the get-code button and resets a visible slider. Unlike the
            // email watcher, it leaves the entered code in place.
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
                when {
                    code.isEmpty() -> {
                        codeIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.codeErrorText.visibility = View.VISIBLE
                        binding.codeErrorText.text = resources.getString(R.string.code_empty)
                    }
                    else -> {
                        // codeIsOk becomes true as soon as the field is non-empty. The server
                        // check runs afterwards through the attached handler.
                        codeIsOk = true
                        binding.codeErrorText.visibility = View.INVISIBLE
                        // This shadows the trimmed code above, so the raw text, including any
                        // spaces, is what gets sent.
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
                        viewModel.verificationCodeResultBean.observe(viewLifecycleOwner, verificationCodeHandler(this@RegisterFragment))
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
                    // The password must be 8 to 20 ASCII letters or digits, with at least one
                    // digit and one letter. For example, "abc12345" passes, while "abcdefgh" and
                    // "abc_1234" fail.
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
                when {
                    confirmPassword.isEmpty() -> {
                        conPasswordIsOk = false
                        p0.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.conPasswordErrorText.visibility = View.VISIBLE
                        binding.conPasswordErrorText.text =
                            resources.getString(R.string.con_password_empty)
                    }
                    // The comparison uses trimmed values on both sides, so leading or trailing
                    // spaces don't cause a mismatch.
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

            // This re-checks the match on every keystroke, so the button can enable without the
            // field losing focus. An empty confirm field matches an empty password here.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val confirm = binding.confirmPassword.text.toString().trim()
                val password = binding.password.text.toString().trim()
                // A mismatch clears the flag without showing an error text; the error text appears
                // only on focus loss.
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
            // The client id depends on isGu(); clientKey stays fixed at "ec-app".
            val clientId = AppUtils.isGuOrUq("guec-tw", "uqec-tw")
            val code = binding.codeNumber.text.toString()
            // The confirm field, not the password field, is what gets encrypted and sent. The
            // enable check guarantees the two match after trimming, but the text here is
            // untrimmed.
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
            // registeredHandler.
            LoadingDialog.show(activity)
            viewModel.registeredResultBean.observe(viewLifecycleOwner, registeredHandler(phone, this@RegisterFragment, email))
        }

        // One 11 dp span is shared by all hint strings. Each hint is copied into an immutable
        // SpannedString before it is assigned.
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
        // Both password fields use the same hint text.
        binding.confirmPassword.hint = spannedString2
    }
}
