package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import androidx.lifecycle.Observer
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex
import com.dorritor.ja.catalogue.utils.isChinaMobileNumber
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    lateinit var binding: FragmentRegisterBinding
    private var mCountNum: Int = 0

    private var key: ByteArray? = null//秘钥
    private var areaCode: String? = null//电话区号
    private var statusPhone: Boolean = false

    // Validates the entered phone number when the field loses focus, updates the error views,
    // and, when a code is requested, verifies the number and reacts to the response.
    private fun checkPhone(hasFocus: Boolean, isNext: Boolean) {
        val phoneNum = binding.phoneHk.text.toString().trim()
        val phoneHkEt = binding.phoneHk
        // Validation runs only when focus is lost while the fragment is resumed.
        if (!hasFocus and isResumed) {
            binding.sliderHk.thumbOffset = 0
            binding.sliderHk.setPadding(0, 0, 0, 0)
            if (phoneNum.isEmpty() && isNext) {
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.visibility = View.VISIBLE
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_empty)
                binding.seekBarWrapHk.visibility = View.GONE
            } else if (areaCode == "+86" && !isChinaMobileNumber(phoneNum)
                    && phoneNum.isNotEmpty()) {
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_error)
                binding.seekBarWrapHk.visibility = View.GONE
                binding.phoneErrorTextHk.visibility = View.VISIBLE

            } else if ((areaCode == "+852" || areaCode == "+853")
                    && ((phoneNum.length in 1..7) || phoneNum.length > 8) && phoneNum.isNotEmpty()) {
                statusPhone = false
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_error)
                binding.phoneErrorTextHk.text = resources.getString(R.string.phone_error)
                binding.seekBarWrapHk.visibility = View.GONE
                binding.phoneErrorTextHk.visibility = View.VISIBLE
            } else {
                binding.phoneErrorTextHk.visibility = View.GONE
                phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_focus)
                if (isNext) {
                    statusPhone = true
                    checkStatus()
                    val map = mapOf("mobile" to "${areaCode}${binding.phoneHk.text}", "t" to System.currentTimeMillis().toString())
                    LoadingDialog.show(requireContext())
                    viewModel.verifyPhoneNum(map)
                    // A new observer is attached on every verification request, so earlier
                    // observers on the same LiveData stay registered until the view lifecycle ends
                    // and all of them react to each result.
                    viewModel.verifyPhoneNumResultBean
                            .observe(viewLifecycleOwner, Observer {
                                LoadingDialog.dismiss(requireContext())
                                if (it.success) {
                                    // The first response entry's hex key is decoded and kept in
                                    // key for later steps.
                                    key = decodeHex(it.resp[0].key)
                                    // When tencentCaptchaSwitch is anything but "Y", the slider is
                                    // shown and the button update is skipped; in HK with a null or
                                    // empty switch, the flow continues to the button update
                                    // instead.
                                    if (BigPromotionUtils.promotion?.tencentCaptchaSwitch != "Y") {
                                        val captchaSwitch = BigPromotionUtils.promotion?.tencentCaptchaSwitch
                                        // Show the slider check unless the captcha switch is unset in HK
                                        if (!captchaSwitch.isNullOrEmpty() || !AppUtils.isHK()) {
                                            binding.seekBarWrapHk.visibility = View.VISIBLE
                                            return@Observer
                                        }
                                    }

                                    // The code button is enabled only when the phone passed
                                    // validation and mCountNum is 60, which appears to mark the
                                    // countdown as idle; any other value keeps it disabled.
                                    if (statusPhone && mCountNum == 60) {
                                        this.changeGetCodeStatus(true, binding.getCodeHk)
                                    } else {
                                        this.changeGetCodeStatus(false, binding.getCodeHk)
                                    }
                                } else {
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
            // On focus the hint is saved in the tag before being cleared, so it can be restored
            // later.
            phoneHkEt.tag = phoneHkEt.hint.toString()
            phoneHkEt.hint = ""
            phoneHkEt.background = resources.getDrawable(R.drawable.bg_edit_focus)
        }
    }

}
