/*
 * Binds a phone number, email and password to an identity that arrived from a third-party sign-in,
 * then submits them with that identity's tokens to the server. onCreate copies the identity and
 * tokens from the arguments, onCreateView wires the slider challenge, the SMS code button, the
 * field validators and the submit button, and onViewCreated sets password input types, the
 * tappable terms text and the checkbox toggles. Seven boolean flags shared by the listeners gate
 * the submit button, and most listeners recompute their conjunction right after changing one. The
 * slider must first obtain a key through fqSlider and pass fqOK before the code button is enabled,
 * and that key is then sent with the code request.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.common.Resource
import com.dorritor.ja.catalogue.databinding.ThirdPartyPhoneBindingFragmentBinding
import com.dorritor.ja.catalogue.presentation.account.AccountViewModel
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.KeyBoardUtil
import com.dorritor.ja.catalogue.utils.ModelUtils
import com.dorritor.ja.catalogue.utils.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Hilt entry point; the generated Hilt_ThirdPartyPhoneBindingFragment base supplies injection, and
 * the view models below are resolved through it.
 */
@AndroidEntryPoint
class ThirdPartyPhoneBindingFragment: Hilt_ThirdPartyPhoneBindingFragment(){
    /**
     * Assigned in onCreateView; every listener and onViewCreated read views through it, so none of
     * them may run before inflation.
     */
    lateinit var binding: ThirdPartyPhoneBindingFragmentBinding
    /**
     * Set on password focus loss; one of the seven flags whose conjunction enables
     * registeredLogin.
     */
    var passwordIsOk = false
    /**
     * Toggled by showPasswordIcon; true shows the password as plain text.
     */
    private var showPasswordFlag = false
    private var showConFlag = false
    /**
     * Set by the confirm field's focus listener and by its text watcher, which compares against
     * the password text at that moment.
     */
    var conPasswordIsOk = false
    var emailIsOk = false
    /**
     * Only non-emptiness is checked for the code field; the code itself is verified by the server
     * on submit.
     */
    var codeIsOk = false
    /**
     * Set true both by a valid phone format and by a successful fqOK check, and set false by an
     * empty or malformed phone on focus loss.
     */
    var phoneIsOk = false
    /**
     * Mirrors termsCheckBox3.isChecked, updated in its checked-change listener.
     */
    var checkBox3IsChecked = false
    var checkBox4IsChecked = false
    /**
     * Starts at "Y" and flips between "Y" and "N" on each click of uqCheckBox1 without reading the
     * checkbox state; sent as uqFlag on submit.
     */
    var uqFlag = "Y"
    /**
     * Same toggling as uqFlag, driven by guCheckBox2.
     */
    var guFlag = "Y"
    var picture: String? = null
    var nickName: String? = null
    /**
     * Defaults to empty, but a missing "openId" argument becomes the text "null" through
     * toString().
     */
    var openId: String = ""
    private val accountBaseUrl = DefaultAppConfig.shared.accountToH5BaseUrl
    /**
     * Filled in onCreateView from the stored register data, defaulting to empty.
     */
    var memberId = ""
    /**
     * Parsed from the string argument "type" and sent back as text in the register parameters.
     */
    var type:Int = 0
    var accessToken: String = ""
    var accessTimeout: String = ""
    var refreshToken: String = ""
    var refreshTimeout: String = ""

    /**
     * Runs before onCreateView, so the identity fields are populated before the view code reads
     * nickName, picture and openId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments every field keeps its default value.
        arguments?.let{
            picture = it.getString("picture")
            nickName = it.getString("nickName")
            openId = it.getString("openId").toString()
            // A missing "type" argument makes the !! throw NullPointerException, and non-numeric
            // text throws NumberFormatException from toInt.
            type = it.getString("type")?.toInt()!!
            accessToken = it.getString("accessToken").toString()
            accessTimeout = it.getString("accessTimeout").toString()
            refreshToken = it.getString("refreshToken").toString()
            // Like the other token fields, a missing key yields the literal text "null" rather
            // than an empty string.
            refreshTimeout = it.getString("refreshTimeout").toString()
        }
    }

    /**
     * Builds the view and attaches every input listener; hints are replaced at the end, after the
     * listeners are set.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding =
            ThirdPartyPhoneBindingFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        // Read each time the view is recreated, so a value stored after the first inflation is
        // picked up on return to this screen.
        memberId = DefaultAppConfig.shared.getEcRegisterSP(
            "ecRegisterMsg",
            "appMemberId",
            ""
        )

        // Without a nickname the layout's own text stays in place.
        if (!nickName.isNullOrEmpty()){
            binding.name.text = nickName
        }

        // context is null once the fragment is detached, in which case the image load is skipped.
        if (!picture.isNullOrEmpty()){
            context?.let {
                Glide.with(it).load(picture).into(binding.userImage)
            }
        }

        //======================== 获取验证码绑定事件 start ========================
        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            // Progress changes while dragging are ignored; all sampling happens when the user
            // lifts the thumb.
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Samples a point on each release. Worked example: progress 50 on a device with
            // density 2.75 gives px2dp(250) = 250 / 2 = 125, so curPoint is [50, 125]; reaching
            // the 235 threshold needs progress 94 when density truncates to 2 (94*5/2 = 235) and
            // 141 when it truncates to 3.
            @SuppressLint("SetTextI18n")
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // 更新滑块的 x 坐标
                seekBar.thumbOffset = px2dp(seekBar.progress * 5)
                // 更改滑块图片
                seekBar.thumb = resources.getDrawable(R.drawable.ic_yisa)
                // 获取滑块位置集合
                val curPoint: List<Int> = listOf(seekBar.progress, px2dp(seekBar.progress * 5))

                // 判断避免后续数据重复添加
                if (!points.contains(curPoint)){
                    // List equality is by content, so releasing twice at the same progress adds
                    // only one point and does not advance the batch count.
                    points.add(curPoint)

                    // 每隔 5 件采集一条数据
                    if (points.count() % 5 == 0){
                        // The batch start is the first of the last five points. Example: unique
                        // releases at 10, 20, 30, 40, 50 give startTime 10 and endTime 50; these
                        // are progress values even though the names say time.
                        val startTime = points[points.count() - 5][0]
                        val endTime = curPoint[0]
                        // beginDate is the screen-creation time until a failed fqOK check resets
                        // it, so all batches before a reset share the same beginDate.
                        val key = "openId=${openId}&beginDate=${beginDate}&startTime=${startTime}&endTime=${endTime}"
                        // Each fifth point starts a new request and a new observer tied to the
                        // view lifecycle; later successes overwrite key.
                        viewModel.fqSlider(mapOf("key" to key)).observe(viewLifecycleOwner) {
                            when (it) {
                                is Resource.Loading -> {

                                }
                                is Resource.Success -> {
                                    // The response hex is turned into bytes by decodeHex; a
                                    // missing hexifyKey is decoded from an empty string instead.
                                    this@ThirdPartyPhoneBindingFragment.key = decodeHex(it.data?.hexifyKey ?: "")
                                }
                                is Resource.Error -> {
                                    ToastUtil.setInfoNotification(requireContext(), it.msg!!)
                                }
                            }
                        }
                    }

                    // Verification runs once the derived offset reaches 235 and a key is held.
                    // The derived offset depends on the device density, because px2dp
                    // truncates the density to an integer.
                    if (curPoint[1] >= 235 && key != null){
                        // key has been set by an earlier fqSlider success. The batching above
                        // only sets it after five unique points.
                        viewModel.fqOK(mapOf(
                            "key" to key!!
                        )).observe(viewLifecycleOwner){
                            // Outcome of fqOK for the current key; only success unlocks the code
                            // button and stops further slider events.
                            when(it){
                                is Resource.Loading -> {

                                }
                                is Resource.Success -> {
                                    // 滑块图标颜色改变
                                    binding.slider.thumb = this@ThirdPartyPhoneBindingFragment.resources.getDrawable(R.drawable.loadding)

                                    // 可发送验证码
                                    binding.getCode.isEnabled = true

                                    // Together with isEnabled = false this stops further
                                    // onStopTrackingTouch calls, so fqOK is not requested again
                                    // after success.
                                    binding.slider.isFocusable = false

                                    binding.slider.isEnabled = false

                                    // Marks the phone as checked by the slider, independently of
                                    // the format check on focus loss, which can still reset it.
                                    phoneIsOk = true

                                    // Same seven-flag conjunction used elsewhere; the colour
                                    // follows the resulting enabled state.
                                    binding.registeredLogin.isEnabled = emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked
                                    binding.registeredLogin.setBackgroundColor(if (binding.registeredLogin.isEnabled) resources.getColor(R.color.black) else resources.getColor(R.color.lineColor))

                                    seekBar.isFocusable = false
                                }
                                is Resource.Error -> {
                                    // On a failed check a fresh key is requested with the current
                                    // one, and the reset below runs inside this observer for each
                                    // state it emits, Loading included.
                                    viewModel.fqSlider(mapOf("key" to key!!)).observe(viewLifecycleOwner){
                                        when(it){
                                            is Resource.Loading -> {

                                            }
                                            is Resource.Success -> {
                                                // Replaces the key only on success; on error the
                                                // previous key stays set.
                                                key = decodeHex(it.data?.hexifyKey ?: "")
                                            }
                                            is Resource.Error -> {
                                                // 获取 key 失败
                                            }
                                        }

                                        // 校验失败恢复重置
                                        binding.slider.progress = 0
                                        // Together with progress 0 and thumbOffset 0 this returns
                                        // the thumb to the start position.
                                        binding.slider.setPadding(0, 0, 0, 0)
                                        binding.tv.visibility = VISIBLE
                                        binding.tv.text = resources.getString(R.string.seek_bar)
                                        binding.slider.thumbOffset = 0
                                        binding.slider.thumb = resources.getDrawable(R.drawable.ic_slide)
                                        // Clearing points restarts the five-point batching, so the
                                        // next fqSlider call happens only after five new unique
                                        // releases.
                                        points.clear()
                                        // A new beginDate makes the next key strings carry the
                                        // reset time.
                                        beginDate = Date().time
                                    }
                                }
                            }
                        }
                    }

                }
            }

        })

        // mCountNum equals 60 only when no countdown is running, so repeated taps during the
        // countdown are ignored.
        binding.getCode.setOnClickListener {
            // 倒计时未进行时才发送
            if (mCountNum == 60) {
                // The countdown starts before the request so the label changes even while the
                // request is loading.
                handler.postDelayed(countDown, 1000)

                // key!! expects a key from an earlier fqSlider success; the mobile number is sent
                // trimmed.
                viewModel.sendCode(mapOf(
                    "key" to key!!,
                    "mobile" to binding.phone.text.toString().trim(),
                )).observe(viewLifecycleOwner){
                    when(it) {
                        is Resource.Loading -> {

                        }
                        is Resource.Success -> {
                            // On success the countdown is cancelled at once, so the button can be
                            // tapped again immediately.
                            removeCountDOwn()
                            mCountNum = 60
                            binding.getCode.text = resources.getString(R.string.get_code)
                        }
                        is Resource.Error -> {
                            // The error label is set before the timer stops, so a pending tick
                            // cannot overwrite it afterwards.
                            binding.getCode.text = resources.getString(R.string.re_send)
                            ToastUtil.setInfoNotification(requireContext(), it.msg!!)
                            // On error the timer stops and mCountNum returns to 60, so the
                            // 60-check above passes again.
                            removeCountDOwn()
                            mCountNum = 60
                        }
                    }
                }
            }
        }
        //======================== 获取验证码绑定事件 end ========================
        //======================== 邮箱框绑定事件 start ========================
        binding.bindingEmail.setOnFocusChangeListener { v, hasFocus ->
            val emailStr = binding.bindingEmail.text.toString().trim()
            // Shared pattern for every field: on focus the hint is stashed in the tag and cleared,
            // on focus loss it is restored and the value validated.
            val et: EditText = v as EditText
            if (!hasFocus) {
                // The tag was filled when the field gained focus, which always precedes losing it.
                et.hint = et.tag.toString()
                when {
                    emailStr.isEmpty() -> {
                        emailIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.emailErrorText.visibility = VISIBLE
                        binding.emailErrorText.text = resources.getString(R.string.email_empty)
                    }
                    !emailStr.matches(Regex("([a-zA-Z0-9_+.\\-])+@(([a-zA-Z0-9\\-])+\\.)+([a-zA-Z0-9]{2,4})+\$")) -> {
                        emailIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.emailErrorText.visibility = VISIBLE
                        binding.emailErrorText.text = resources.getString(R.string.email_format)
                    }
                    else -> {
                        emailIsOk = true
                        binding.emailErrorText.visibility = INVISIBLE
                    }
                }
                // Recomputed after every email validation so an invalid email disables the submit
                // button right away.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registeredLogin.isEnabled = true
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.registeredLogin.isEnabled = false
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }

            } else {
                // The hint is kept as a plain string, so the text size span from the end of
                // onCreateView does not survive the round trip.
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        //======================== 邮箱框绑定事件 end ========================
        //======================== 手机号框绑定事件 start ========================
        binding.phone.setOnFocusChangeListener { v, hasFocus ->
            val phoneStr = binding.phone.text.toString().trim()
            // Validated only when the phone field loses focus, for example when bgWrap is tapped.
            val et: EditText = v as EditText
            if (!hasFocus) {
                et.hint = et.tag.toString()
                when {
                    phoneStr.isEmpty() -> {
                        phoneIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_empty)
                    }
                    // This accepts 11-digit numbers starting with 1 followed by one of 3 to 9.
                    // The commas inside the brackets are also accepted as literal
                    // characters.
                    !phoneStr.matches(Regex("^1[3,4,5,6,7,8,9][0-9]{9}\$")) -> {
                        // For example "13800000000" passes the pattern, while "12800000000" or a
                        // ten-digit number lands in this branch.
                        phoneIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.phoneErrorText.visibility = VISIBLE
                        binding.phoneErrorText.text = resources.getString(R.string.phone_format)
                    }
                    else -> {
                        phoneIsOk = true
                        binding.phoneErrorText.visibility = INVISIBLE
                    }
                }
                // A valid format alone can enable submit even if the slider has not passed,
                // because phoneIsOk is also set here.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registeredLogin.isEnabled = true
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.registeredLogin.isEnabled = false
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }

            } else {
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        // Any edit to the number invalidates the slider result, since the verified key was tied to
        // the earlier input.
        binding.phone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The code button background turns grey on every keystroke, whether or not the
                // slider wrapper is visible.
                binding.getCode.setBackgroundColor(resources.getColor(R.color.lineColor))
                // The reset only applies when the slider wrapper is shown; key and phoneIsOk are
                // left unchanged here.
                if (binding.seekBarWrap.visibility == VISIBLE){
                    binding.slider.isEnabled = true
                    binding.slider.progress = 0
                    binding.slider.setPadding(0, 0, 0, 0)
                    binding.tv.visibility = VISIBLE
                    binding.tv.text = resources.getString(R.string.seek_bar)
                    binding.slider.thumbOffset = 0
                    // context!! requires the fragment to be attached, which holds while the view
                    // receives text edits.
                    binding.slider.thumb = context!!.resources.getDrawable(R.drawable.ic_slide)
                    binding.getCode.isEnabled = false
                    binding.slider.isFocusable = true
                    // Cleared points mean five new unique releases are needed before the next
                    // fqSlider request.
                    points.clear()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //======================== 手机号框绑定事件 end ========================
        //======================== 验证码绑定事件 start ========================
        binding.codeNumber.setOnFocusChangeListener { v, hasFocus ->
            val codeStr = binding.codeNumber.text.toString().trim()
            // Any non-blank code sets codeIsOk; length and digits are not checked here.
            val et: EditText = v as EditText
            if (!hasFocus) {
                et.hint = et.tag.toString()
                if (codeStr.isEmpty()) {
                    codeIsOk = false
                } else {
                    codeIsOk = true
                }
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registeredLogin.isEnabled = true
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.registeredLogin.isEnabled = false
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }

            } else {
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        //======================== 验证码绑定事件 end ========================
        //======================== 密码框绑定事件 start ========================
        binding.password.setOnFocusChangeListener { v, hasFocus ->
            val passwordStr = binding.password.text.toString().trim()
            // Password must be 8 to 20 letters or digits containing at least one of each;
            // "abc12345" passes, "abcdefgh" and "abc_1234" fail.
            val et: EditText = v as EditText
            if (!hasFocus) {
                et.hint = et.tag.toString()
                when {
                    passwordStr.isEmpty() -> {
                        passwordIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.passwordErrorText.visibility = VISIBLE
                        binding.passwordErrorText.text = resources.getString(R.string.password_empty)
                    }
                    // The lookaheads require a digit and a letter anywhere, and the class then
                    // restricts every character to letters or digits.
                    !passwordStr.matches(Regex("^(?=.*\\d)(?=.*[a-zA-Z])[0-9a-zA-Z]{8,20}\$")) -> {
                        passwordIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.passwordErrorText.visibility = VISIBLE
                        binding.passwordErrorText.text = resources.getString(R.string.password_error)
                    }
                    else -> {
                        passwordIsOk = true
                        binding.passwordErrorText.visibility = INVISIBLE
                    }
                }
                // Recomputed here so that fixing the password can enable submit without touching
                // other fields.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registeredLogin.isEnabled = true
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))
                } else {
                    binding.registeredLogin.isEnabled = false
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }

            } else {
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        //======================== 密码框绑定事件 end ========================
        //======================== 确认密码框绑定事件 start ========================
        binding.confirmPassword.setOnFocusChangeListener { v, hasFocus ->
            val conPasswordStr = binding.confirmPassword.text.toString().trim()
            // Both values are trimmed before comparison, so trailing spaces in either field do not
            // cause a mismatch.
            val passwordStr = binding.password.text.toString().trim()
            val et: EditText = v as EditText
            // Unlike the other fields, focus loss here does not recompute the submit state; the
            // text watcher below does that on every edit.
            if (!hasFocus) {
                et.hint = et.tag.toString()
                when {
                    conPasswordStr.isEmpty() -> {
                        conPasswordIsOk = false
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        binding.conPasswordErrorText.visibility = VISIBLE
                        binding.conPasswordErrorText.text =
                            resources.getString(R.string.con_password_empty)
                    }
                    (conPasswordStr != passwordStr) -> {
                        et.background = resources.getDrawable(R.drawable.bg_edit_error)
                        conPasswordIsOk = false
                        binding.conPasswordErrorText.visibility = VISIBLE
                        binding.conPasswordErrorText.text =
                            resources.getString(R.string.con_password_error)
                    }
                    else -> {
                        conPasswordIsOk = true
                        binding.conPasswordErrorText.visibility = INVISIBLE
                    }
                }
            } else {
                et.tag = et.hint.toString()
                et.hint = ""
                et.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }
        binding.confirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs only on confirm-field edits; changing the password afterwards leaves
            // conPasswordIsOk stale until the confirm field is edited or loses focus.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val conPasswordStr = binding.confirmPassword.text.toString().trim()
                val passwordStr = binding.password.text.toString().trim()
                conPasswordIsOk = conPasswordStr == passwordStr

                // Enabling uses the same seven flags as every other check, so submit appears as
                // soon as the confirm text matches.
                if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))
                    binding.registeredLogin.isEnabled = true
                } else {
                    binding.registeredLogin.isEnabled = false
                    binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        //======================== 确认密码框绑定事件 end ========================
        //======================== 提交绑定事件 start ========================
        binding.registeredLogin.setOnClickListener {
            Log.d("email",memberId)
            Log.d("openId",openId)
            Log.d("type",type.toString())
            Log.d("email",conPasswordIsOk.toString())
            Log.d("email",emailIsOk.toString())
            Log.d("email",phoneIsOk.toString())
            Log.d("email",binding.bindingEmail.text.toString().trim())
            Log.d("email",binding.phone.text.toString().trim())
            Log.d("email",uqFlag)
            Log.d("email",guFlag)
            // Values are read from the fields at tap time, not from the validated state;
            // mobileCode is the only field sent untrimmed.
            val registerParams = mapOf(
                "memberId" to memberId,
                "openId" to openId,
                "type" to type.toString(),
                "clientId" to "YOUR_CLIENT_ID",
                "accessToken" to accessToken,
                "accessTimeout" to accessTimeout,
                "refreshToken" to refreshToken,
                "refreshTimeout" to refreshTimeout,
                "email" to binding.bindingEmail.text.toString().trim(),
                "mobile" to binding.phone.text.toString().trim(),
                "mobileCode" to binding.codeNumber.text.toString(),
                "password" to binding.password.text.toString().trim(),
                "uqFlag" to uqFlag,
                "guFlag" to guFlag,
            )
            // Each tap issues a new request and a new observer bound to the view lifecycle.
            viewModel.registerBind(registerParams).observe(viewLifecycleOwner){
                when(it){
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Success leaves this screen by navigating to the home destination.
                        findNavController().navigate(R.id.home_fragment)
                    }
                    is Resource.Error -> {
                        // A null error message falls back to a fixed default text.
                        ToastUtil.setInfoNotification(requireContext(), it.msg ?: "未知错误")
                    }
                }
            }
        }
        //======================== 提交绑定事件 end ========================


        val hintTextSize = AbsoluteSizeSpan(11, true)

        // Each placeholder gets an 11dp absolute size span over its whole length, making hints
        // smaller than the typed text.
        val emailPlaceholderSpannableString =
            SpannableString(resources.getString(R.string.email_placeholder))
        emailPlaceholderSpannableString.setSpan(hintTextSize, 0, emailPlaceholderSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.bindingEmail.hint = SpannedString(emailPlaceholderSpannableString)

        val phonePlaceholderSpannableString =
            SpannableString(resources.getString(R.string.phone_placeholder))
        phonePlaceholderSpannableString.setSpan(hintTextSize, 0, phonePlaceholderSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.phone.hint = SpannedString(phonePlaceholderSpannableString)

        val codePlaceholderSpannableString =
            SpannableString(resources.getString(R.string.verification_code))
        codePlaceholderSpannableString.setSpan(hintTextSize, 0, codePlaceholderSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.codeNumber.hint = SpannedString(codePlaceholderSpannableString)

        val passwordPlaceholderSpannableString =
            SpannableString(resources.getString(R.string.password_placeholder))
        passwordPlaceholderSpannableString.setSpan(hintTextSize,0, passwordPlaceholderSpannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.password.hint = SpannedString(passwordPlaceholderSpannableString)
        // The confirm field reuses the password placeholder text and span.
        binding.confirmPassword.hint = SpannedString(passwordPlaceholderSpannableString)
        return binding.root
    }

    // 计时器对象
    val countDown = object : Runnable {
        // Ticks once per second: the first tick after one second shows "(59)", the label counts
        // down to "(1)", and the sixtieth tick resets the count to 60 and shows the plain resend
        // text.
        @SuppressLint("SetTextI18n")
        override fun run() {
            // Decremented before the check, so the runnable runs 60 times before mCountNum reaches
            // 0.
            mCountNum--
            if (mCountNum == 0) {
                removeCountDOwn()
                mCountNum = 60
                binding.getCode.text = resources.getString(R.string.re_send)
            } else {
                // The next tick is scheduled before the label update so the countdown continues
                // even if the label update is slow.
                handler.postDelayed(this, 1000)
                binding.getCode.text = resources.getString(R.string.re_send) + "($mCountNum)"
            }
        }
    }

    /**
     * Sets password masking, background tap handling, the terms links and the toggles once the
     * view exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On EMUI devices at API 27 or higher masking uses a plain text input type with a
        // transformation method; everywhere else the password variation input type does it.
        if (!ModelUtils.isEMUI() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            binding.password.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.confirmPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            binding.password.inputType = InputType.TYPE_CLASS_TEXT
            binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT
            binding.password.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Clearing focus on phone or code triggers their focus-loss validation before the keyboard
        // closes.
        binding.bgWrap.setOnClickListener {
            if (binding.phone.hasFocus())
                binding.phone.clearFocus()
            if (binding.codeNumber.hasFocus())
                binding.codeNumber.clearFocus()
            KeyBoardUtil.closeKeyboard(it)
        }
        /**
         * textView的Type设置
         */
        binding.password.typeface = Typeface.SANS_SERIF
        // The password input type switches the field to a monospace face, so sans serif is set
        // again afterwards.
        binding.confirmPassword.typeface = Typeface.SANS_SERIF

        /**
         * 协议文本点击事件
         */
        val termsEndIndex = 6
        // These offsets index fixed character positions of the terms string, so changing that text
        // requires updating them.
        val bCheck1EndIndex = 15
        val bCheck2StartIndex = 16
        val ausEndIndex = 17
        val privacyStartIndex = 18
        // this.view is available here because onViewCreated runs after onCreateView returned the
        // root.
        val termsTextViewField = this.view?.findViewById<TextView>(R.id.terms)
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        val msp = SpannableStringBuilder(termsTextViewField?.text)
        termsTextViewField?.movementMethod = LinkMovementMethod.getInstance()
        // Colour layout: 0 to 6 black, 7 to 16 edit_stroke, 16 to 17 black, 17 to the end
        // edit_stroke; clicks cover 8 to 15 and 18 to one before the end.
        msp.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)),0,termsEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msp.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // A tap on the first clickable range opens the "/wechat/privacy_policy" page
                // through CMSNavUtils.
                CMSNavUtils.nav("/wechat/privacy_policy",this@ThirdPartyPhoneBindingFragment)
            }
        }, termsEndIndex+2, bCheck1EndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msp.setSpan(ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),7,bCheck1EndIndex+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msp.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), bCheck2StartIndex,ausEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msp.setSpan(ForegroundColorSpan(resources.getColor(R.color.edit_stroke)),ausEndIndex,termsTextViewField?.text!!.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msp.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                val bundle = Bundle()
                // A tap on the second range opens the "/wechat/formalized_contract_term" page.
                CMSNavUtils.nav("/wechat/formalized_contract_term",this@ThirdPartyPhoneBindingFragment)
            }
        },privacyStartIndex,termsTextViewField.text!!.length-1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The styled builder replaces the plain text; without this the spans would have no effect.
        termsTextViewField.text = msp

        /**
         * 返回按钮点击事件
         */
        binding.backBtn.setOnClickListener {
            // Returns to the previous destination without submitting anything.
            findNavController().popBackStack()
        }

        /**
         * 显示密码切换
         */
        binding.showPasswordIcon.setOnClickListener {
            // Only the input type changes, so the typeface set in onViewCreated can be replaced
            // when the type changes.
            showPasswordFlag = !showPasswordFlag
            if (showPasswordFlag){
                binding.password.inputType = InputType.TYPE_CLASS_TEXT
            }else{
                binding.password.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // Same toggle as the password field, tracked separately through showConFlag.
        binding.showConIcon.setOnClickListener {
            showConFlag = !showConFlag
            if (showConFlag){
                binding.confirmPassword.inputType = InputType.TYPE_CLASS_TEXT
            }else{
                binding.confirmPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        // Flips the flag on every click regardless of the checkbox's checked state.
        binding.uqCheckBox1.setOnClickListener {
            uqFlag = if (uqFlag == "Y") "N" else "Y"
        }
        binding.guCheckBox2.setOnClickListener {
            guFlag = if (guFlag == "Y") "N" else "Y"
        }
        // The submit state depends on both terms checkboxes, so unchecking either disables
        // registeredLogin.
        binding.termsCheckBox3.setOnCheckedChangeListener { _, _ ->
            checkBox3IsChecked = binding.termsCheckBox3.isChecked
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                binding.registeredLogin.isEnabled = true
                binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))

            } else {
                binding.registeredLogin.isEnabled = false
                binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
        binding.termsCheckBox4.setOnCheckedChangeListener { _, _ ->
            checkBox4IsChecked = binding.termsCheckBox4.isChecked
            if (emailIsOk && passwordIsOk && conPasswordIsOk && codeIsOk && phoneIsOk && checkBox3IsChecked && checkBox4IsChecked) {
                binding.registeredLogin.isEnabled = true
                binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.black))

            } else {
                binding.registeredLogin.isEnabled = false
                binding.registeredLogin.setBackgroundColor(resources.getColor(R.color.lineColor))
            }
        }
    }

    /**
     * viewModel is scoped to this fragment and runs every network call here; the other two are
     * shared with the activity.
     */
    val accountViewModel: AccountViewModel by activityViewModels()
    val viewModel: ThirdPartyPhoneBindingViewModel by viewModels()
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()

    companion object {
        // Creates the fragment without arguments, so onCreate leaves every identity field at its
        // default.
        fun newInstance() = ThirdPartyPhoneBindingFragment()
    }

    // dp和PX的相互转换
    fun px2dp(px: Int):Int{
        // Divides by the density truncated to an integer: on a 2.75 density device 250 px becomes
        // 250 / 2 = 125.
        val scale = Resources.getSystem().displayMetrics.density
        return px / scale.toInt()
    }

    fun dp2px(dpValue: Int): Int {
        // Rounds to the nearest pixel: 10 at density 2.75 gives 27.5 + 0.5 = 28.
        val scale = context?.resources?.displayMetrics!!.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Null until the first fqSlider success; required by fqOK and by the code request.
     */
    var key: ByteArray?= null
    // 将十六进制字符串解码为字节数组
    fun decodeHex(hex: String): ByteArray {
        // Reads two characters at a time in base 16; "0aff" gives bytes 10 and -1, because toByte
        // wraps 255; non-hex text throws NumberFormatException.
        return hex.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
    }

    // 用于计时器
    val handler: Handler = Handler()
    /**
     * 60 means idle; the countdown and the code button listener both reset it to 60 when done.
     */
    var mCountNum: Int = 60
    // 时间戳
    var beginDate = Date().time
    /**
     * Each entry is [progress, derived offset], appended only when new.
     */
    var points: ArrayList<List<Int>> = arrayListOf()

    /**
     * 清除倒计时
     */
    private fun removeCountDOwn() {
        // Removes any pending countDown tick; mCountNum must be reset separately by the caller.
        handler.removeCallbacks(countDown)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending tick so the runnable no longer posts itself after the fragment is
        // destroyed.
        removeCountDOwn()
    }

}
