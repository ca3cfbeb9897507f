package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.FragmentRegisterBinding
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : BaseFragment() {

    private lateinit var binding: FragmentRegisterBinding

    private val viewModel: RegisterViewModel by viewModels()

    private val accountViewModel: AccountViewModel by activityViewModels()
    private var areaCode: String? = null

    private var key: ByteArray? = null
    private var mCountNum = 60
    private lateinit var points: ArrayList<List<Int>>
    private var codeCheck = false

    //Check if the SMS verification code is correct
    private fun checkCode(checkOk: () -> Unit) {
        val phone = areaCode + binding.phoneHk.text.toString()
        val maps = hashMapOf<String, String?>()
        maps["mobileNumber"] = phone
        maps["t"] = System.currentTimeMillis().toString()
        maps["smsCode"] = binding.codeNumberHk.text.toString()
        maps["countryCode"] = areaCode
        LoadingDialog.show(requireContext())
        viewModel.verificationPhoneCode(maps)
        // A new observer is added on every call, so after repeated checks one result runs several
        // handlers. Each of them may show a dialog or call checkOk.
        viewModel.verificationCodeResultBean.observe(viewLifecycleOwner) {
            if (it.success) {
                codeCheck = true
                // A non-empty resp means the number is already registered. Only an empty or null
                // resp counts as a fresh registration, and only that path calls checkOk.
                if (!it.resp.isNullOrEmpty()) {
                    //已经注册的手机号
                    if (it.resp?.firstOrNull()?.newRegisterFlag == false) {
                        // For a known number, the confirm action logs the user in with the
                        // returned tokens. Cancel only dismisses the loading dialog. If the first
                        // entry's newRegisterFlag is not false, the loading dialog stays up.
                        context?.let { context ->
                            DialogUtils.showCenterDialogRadiusBtn(
                                context,
                                null,
                                resources.getString(R.string.phone_used),
                                null,
                                null,
                                { _ ->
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
                                    // The loading dialog stays up until the user data comes back.
                                    viewModel.getUserDataResultBean.observe(viewLifecycleOwner) { userData ->
                                        LoadingDialog.dismiss(requireContext())
                                    }
                                },
                                { _ ->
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
                // Reading index 0 throws if resp is present but empty.
                if (it.resp != null) {
                    // The key is stored as hex-decoded bytes and may be replaced after each failed
                    // check.
                    key = it.resp?.get(0)?.key?.decodeHex()
                }
                // Unless the promotion flag is exactly "Y", a failed check resets the slider. The
                // second clause never changes the result, because an empty or null flag already
                // differs from "Y".
                if ((BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch != "Y")
                    || (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch.isNullOrEmpty() && !AppUtils.isHK())
                ) {
                    resetSeek()
                }
                // The entered code is cleared after a failure, so it must be typed again.
                binding.codeNumberHk.setText("")
            }
        }
    }

    private fun resetSeekBarHk() {
        // Resets the slider only when the flag is present and not "Y", or when it is absent
        // outside HK. Otherwise it restores the get-code button and cancels the 60-second
        // countdown.
        if ((BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch != "Y")
            && (!BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch.isNullOrEmpty() || !AppUtils.isHK())
        ) {
            if (binding.seekBarWrapHk.visibility == View.VISIBLE) {
                binding.seekBarWrapHk.visibility = View.GONE
            }
            resetSeek()
        } else {
            binding.getCodeHk.setText(resources.getString(R.string.get_code_hk))
            // Restarts the countdown from 60 for the next request.
            mCountNum = 60
            changeGetCodeStatus(false, binding.getCodeHk)
            removeCountDown()
        }
    }

    fun resetSeek() {
        binding.sliderHk.progress = 0
        binding.sliderHk.setPadding(0, 0, 0, 0)
        binding.tvHk.visibility = View.VISIBLE
        binding.tvHk.text = resources.getString(R.string.seek_bar)
        binding.sliderHk.thumb = requireContext().resources.getDrawable(R.drawable.ic_slide)
        binding.sliderHk.thumbOffset = 0
        binding.sliderHk.isFocusable = true
        // Clearing the recorded points requires points to have been initialized first, or this
        // throws.
        points.clear()
    }
}
