package com.dorritor.ja.catalogue.presentation.loginRegister

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AESUtil
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.isEmail
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    lateinit var binding: FragmentRegisterBinding
    private var codeCheck = false
    private val key: ByteArray = "REPLACE_WITH_KEY".toByteArray()
    private var statusCheck = false
    var tencentDialog: TencentDialogFragment? = null
    private var beginDate = ""
    private val points = ArrayList<List<Int>>()
    private var areaCode = ""

    // Sets up the Hong Kong registration form and its listeners.
    private fun registerHk() {
        context?.let {
            FirebaseHelper(it).sendAnEvent(FirebaseHelper(it).EVENT_REGISTRY, "registration", "")
        }
        binding.phoneAreaCode.text =
            CMSNavUtils.countryCode?.first()?.name + CMSNavUtils.countryCode?.first()?.value
        // Only the first country code is used as the default; its value also sets the phone
        // field's maximum length.
        areaCode = CMSNavUtils.countryCode?.first()?.value.toString()
        setPhoneMaxLength(areaCode)
        binding.registerLayoutHk.visibilityOrGone(true)
        if (AppUtils.isGu()) {
            binding.registerHk.setTextColor(resources.getColor(R.color.white, null))
            binding.registerHk.setBackgroundResource(R.drawable.enable_button)
            binding.getCodeHk.setBackgroundResource(R.drawable.enable_button)
            binding.registerInformationCb.text = resources.getString(R.string.agree_channel_GU)
            binding.emailUnselectTextHk.text = resources.getString(R.string.email_unselect_text_gu)
        }
        binding.bottomHk.setImageResource(if (AppUtils.isGu()) R.drawable.copyright else R.drawable.bottom)

        binding.registerAreaCodeLayout.setOnClickListener {
            // The country codes are kept in CMSNavUtils after the first load, so later taps open
            // the dialog without a request.
            if (CMSNavUtils.countryCode != null) {
                showDialog()
            } else {
                viewModel.getCountryCode()
                LoadingDialog.show(requireContext())
                viewModel.countryCodeLD.observe(viewLifecycleOwner) {
                    LoadingDialog.dismiss()
                    // The result is ignored when the fragment is not resumed, so no dialog is
                    // shown after the user has left.
                    if (isResumed) {
                        CMSNavUtils.countryCode = it
                        showDialog()
                    }
                }
            }
        }

        binding.emailHk.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // With an email typed, the empty-email errors are cleared; the unselect hint shows
                // only for a valid email with neither email option ticked.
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

        binding.registerPrivacyPolicyCb.setOnCheckedChangeListener { _, isChecked ->
            statusCheck = isChecked
            checkStatus()
        }

        binding.registerHk.setOnClickListener {
            // Without a checked code, registration runs only after checkCode calls back; a checked
            // code skips straight to it.
            if (!codeCheck) {
                checkCode { hkRegister() }
            } else {
                hkRegister()
            }
        }

        binding.codeNumberHk.setOnFocusChangeListener { view, hasFocus ->
            val code = binding.codeNumberHk.text.toString().trim()
            val editText = view as EditText
            // When the field loses focus while the fragment is not resumed, this branch runs,
            // hiding the hint and setting the focus background.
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
                // The hint is moved into the tag while focused and put back from the tag on blur,
                // so focus must come before blur for the tag to hold text.
                editText.tag = editText.hint.toString()
                editText.hint = ""
                editText.background = resources.getDrawable(R.drawable.bg_edit_focus)
            }
        }

        binding.getCodeHk.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val mobile = areaCode + binding.phoneHk.text
            val map = HashMap<String, Any>()
            map["mobile"] = mobile
            map["type"] = "REGISTER"
            // The same timestamp goes into the map and into sendPhoneCode, so both carry one time
            // value.
            map["t"] = currentTimeMillis.toString()
            map["countryCode"] = areaCode
            // The captcha is shown when switched on, or in HK when no switch is configured
            if (BigPromotionUtils.promotion?.tencentCaptchaSwitch == "Y" ||
                (BigPromotionUtils.promotion?.tencentCaptchaSwitch.isNullOrEmpty() && AppUtils.isHK())
            ) {
                // The dialog is built once and reused; later clicks only swap the callback so that
                // it sends this click's map and timestamp.
                if (tencentDialog == null) {
                    tencentDialog = TencentDialogFragment(this) { ticket: String, randStr: String ->
                        map["ticket"] = ticket
                        map["randstr"] = randStr
                        viewModel.sendPhoneCode(currentTimeMillis, map)
                    }
                } else {
                    tencentDialog?.setListener { ticket: String, randStr: String ->
                        map["ticket"] = ticket
                        map["randstr"] = randStr
                        viewModel.sendPhoneCode(currentTimeMillis, map)
                    }
                }
                showDialog(tencentDialog as DialogFragment, "tencentDialog")
            } else {
                viewModel.sendPhoneCode(currentTimeMillis, map)
            }
            viewModel.sendPhoneCodeResultBean.observe(viewLifecycleOwner) {
                if (isResumed) {
                    binding.codeErrorTextHk.visibilityOrGone(false)
                }
            }
        }

        binding.phoneHk.setOnFocusChangeListener { _, hasFocus ->
            checkPhone(hasFocus, true)
        }

        binding.phoneHk.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit to the phone number disables Get Code and clears the slider, so a slide
                // is always tied to the number now in the field.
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
                // Reaching the maximum counts as a finished slide and sends the check; any other
                // progress hides the result text and keeps the slider enabled.
                if (seekBar.progress == seekBar.max) {
                    val time = Date().time
                    // The slider's left edge is taken as half the space the slider leaves free, so
                    // it assumes the slider is centred: a 360 dp screen and a 300 dp slider give
                    // left = 30.
                    val screenWidth = AppUtils.px2dp(context?.resources?.displayMetrics?.widthPixels!!)
                    val sliderWidth = AppUtils.px2dp(binding.sliderHk.measuredWidth)
                    val left = (screenWidth - sliderWidth) / 2
                    val map = HashMap<String, Any>()
                    // If the drag never fired onStartTrackingTouch, the begin time goes as 0
                    // rather than failing on an empty string.
                    map["b"] = if (beginDate.isEmpty()) 0L else beginDate.toLong()
                    map["e"] = time
                    map["p"] = points
                    map["l"] = left
                    map["w"] = sliderWidth
                    val json = Gson().toJson(map)
                    // Only the encrypted JSON of the begin time, end time, touch track, left edge
                    // and width goes to the server, under the phone account.
                    val ehs = AESUtil.encrypt(key, json)
                    val account = areaCode + binding.phoneHk.text
                    val params = HashMap<String, Any>()
                    params["account"] = account
                    params["sliderPass"] = ehs
                    viewModel.getSlider(params)
                    viewModel.sliderResultBean.observe(viewLifecycleOwner) { result ->
                        if (isResumed) {
                            if (result.data.success) {
                                binding.tvHk.visibility = View.VISIBLE
                                binding.tvHk.text = resources.getString(R.string.slide_validated_successfully)
                            } else {
                                seekBar.progress = 0
                                resetSeekBarHk()
                                Toast.makeText(
                                    requireContext(),
                                    result.data.textInfo.textCk,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } else {
                    binding.tvHk.visibility = View.INVISIBLE
                    binding.sliderHk.isEnabled = true
                    binding.sliderHk.isFocusable = true
                }
            }

            // The begin time is stored as a millisecond string and read back as a Long when the
            // slide completes.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                beginDate = Date().time.toString()
            }

            // Letting go before the end resets the thumb and clears the recorded track, so the
            // next try starts with an empty point list.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (seekBar.progress != seekBar.max) {
                    seekBar.progress = 0
                    points.clear()
                    binding.tvHk.visibility = View.VISIBLE
                    binding.tvHk.text = resources.getString(R.string.seek_bar)
                }
            }
        })
    }
}
