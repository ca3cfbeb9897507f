package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.dialog.PhoneAreaCodeDialog
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    lateinit var binding: FragmentRegisterBinding
    var statusPhone = false
    private var statusCheck = false
    private var areaCode: String? = null

    fun registerSuccess(isNewRegister: Boolean) {
        if (binding.registerSubscribeEmailCb.isChecked) {
            // The web subscription page opens only when an email is stored locally; the success
            // result below is posted either way.
            if (DefaultAppConfig.shared.getEmailSp("email", "").isNotEmpty()) {
                findNavController()?.navigateWithoutCrash(
                    R.id.action_global_account_to_web,
                    bundleOf("url" to DefaultAppConfig.shared.getAccountToH5BaseUrl() + "news_subscribe?isNew=Y")
                )
            }
            val fragmentManager = activity?.supportFragmentManager
            fragmentManager?.let {
                val result = Bundle().apply {
                    putBoolean("success", true)
                }
                // Signals the listener on "login_result_key" that registration finished. Every
                // branch that leaves via a dialog posts this same result.
                it.setFragmentResult("login_result_key", result)
            }
        } else {
            // Existing members who did not tick the email box skip any dialog and go straight to
            // the top screen, with no fragment result posted.
            if (isNewRegister) {
                if (BigPromotionUtils.isShowNewMemberDialog()) {
                    DialogUtils.showCenterDialogWithContent(
                        context = requireContext(),
                        content = AppUtils.isGuOrUq(
                            resources.getString(R.string.register_new_member_dialog_content_gu),
                            resources.getString(R.string.register_new_member_dialog_content)
                        ),
                        confirmButtonText = resources.getString(R.string.register_new_member_dialog_btn),
                        confirmButtonClick = {
                            findNavController()?.navigateWithoutCrash(R.id.action_global_account_to_couponFragment)
                            val fragmentManager = activity?.supportFragmentManager
                            fragmentManager?.let {
                                val result = Bundle().apply {
                                    putBoolean("success", true)
                                }
                                it.setFragmentResult("login_result_key", result)
                            }
                        },
                        cancelButtonClick = {
                            requireActivity().let {
                                // The return to the top screen happens only when hosted by
                                // MainActivity; in any other activity only the result is posted.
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
                        isGu = AppUtils.isGu()
                    )
                } else {
                    DialogUtils.showCenterDialogWithContent(
                        context = requireContext(),
                        content = resources.getString(R.string.registed_success_hk),
                        confirmButtonClick = {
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
                        cancelButtonClick = {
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
                        isGu = AppUtils.isGu()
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
        // A null response or missing extension leaves both settings untouched.
        userDate?.extension?.let {
            // A zero timestamp on either side means that side has never been set. When both are
            // zero nothing is synced.
            val serviceSettingUpdateTime = it.netForVideoTime ?: 0L
            val localSettingUpdateTime = DefaultAppConfig.shared.getVideoTimeSetting(0L)

            if (serviceSettingUpdateTime != 0L && localSettingUpdateTime == 0L) {
                updateLocalSetting(it)
            } else if (serviceSettingUpdateTime == 0L && localSettingUpdateTime != 0L) {
                updateServiceSetting(localSettingUpdateTime)
            } else if (serviceSettingUpdateTime != 0L) {
                // On equal timestamps the server wins. For example, server 1000 and local 1000
                // copies the server value locally; local 2000 and server 1000 pushes local up.
                if (localSettingUpdateTime > serviceSettingUpdateTime) {
                    updateServiceSetting(localSettingUpdateTime)
                } else {
                    updateLocalSetting(it)
                }
            }
        }
    }

    private fun updateServiceSetting(videoTimeSetting: Long) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["preferNetForVideo"] = DefaultAppConfig.shared.getVideoSetting("WIFI")
        // The timestamp is sent as a string, not a number.
        hashMap["netForVideoTime"] = videoTimeSetting.toString()
        videoSettingsViewModel.updateVideoSetting(hashMap)
    }

    private fun updateLocalSetting(it: GetUserDataResponse.ExtensionData) {
        // The local timestamp becomes the current time, not the server's timestamp, so the next
        // comparison treats local as newer than the server.
        DefaultAppConfig.shared.setVideoSetting(it.preferNetForVideo ?: "WIFI")
        DefaultAppConfig.shared.setVideoTimeSetting(System.currentTimeMillis())
    }

    private fun checkStatus() {
        // Registration is enabled only when the phone is valid, the code is exactly 6 characters,
        // statusCheck holds and none of the four error texts is visible. Any caller that changes
        // these must call this again to refresh the button.
        binding.registerHk.isEnabled = statusPhone && binding.codeNumberHk.text.length == 6 && statusCheck
                && binding.registerSubscribeEmailError.visibility != View.VISIBLE
                && binding.registerEmailError.visibility != View.VISIBLE
                && binding.emailUnselectTextHk.visibility != View.VISIBLE
                && binding.emailErrorTextHk.visibility != View.VISIBLE

        if (binding.registerHk.isEnabled) {
            // GU and UQ builds style the button differently: a drawable for GU, a plain colour
            // otherwise.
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

    fun showDialog() {
        PhoneAreaCodeDialog(requireContext()).apply {
            setOnItemClickListener { areaStr, code ->
                areaCode = code
                binding.phoneAreaCode.text = areaStr + code
                // The length filter must follow the new code before the phone is rechecked, so
                // validation sees the limit for the selected area.
                setPhoneMaxLength(code)
                checkPhone(false, false)
                resetSeekBarHk()
            }
        }.show()
    }

    // Mainland China (+86) numbers have 11 digits, the other area codes 8.
    private fun setPhoneMaxLength(code: String) {
        if (code == "+86") {
            // Replacing the filter array drops any other filters previously set on the field.
            binding.phoneHk.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        } else {
            binding.phoneHk.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
        }
    }
}
