/*
 * Handles the result of an account deletion request. On success it clears the stored login,
 * unbinds push on HK builds, dismisses the dialog fragment and shows a notice whose close action
 * goes home. On failure it shows a toast, calls fragment.checkPhoneNum and observes
 * verifyPhoneNumResultBean to reset the slider, code input and key for another try. It reads and
 * writes the fragment's key, points, mCountNum and getCode.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorritor.ec.app.domain.domain.entities.accountDelete.AccountDeleteResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.DialogUtils
import com.dorritor.ja.catalogue.utils.FragmentExt.findNavController
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import java.util.HashMap

/**
 * Every nullable view is used through safe calls, so a null slider, tv, phoneCode or sliderWarp
 * just skips its reset step.
 */
class AccountDeleteResultHandler(
    private val next: TextView,
    private val fragment: AccountDeleteDialogFragment,
    private val slider: SeekBar?,
    private val tv: TextView?,
    private val phoneCode: EditText?,
    private val sliderWarp: RelativeLayout?,
) : (AccountDeleteResponse) -> Unit {
    override fun invoke(result: AccountDeleteResponse) {
        // Runs before branching, so next is usable again whether the deletion succeeded or failed.
        next.isEnabled = true
        if (result.success) {
            // 删除账户成功时，如果是港版app，需要注销push
            if(AppUtils.isHK()){
                val unBindParams = HashMap<String, Any>().apply {
                    put("memberId", DefaultAppConfig.shared.getEcMemberIdSP(""))
                }
                fragment.messageBoxViewModel.unbindHKAppPushToken(unBindParams)
                // The unbind result is handled by HKPushResultHandler and tied to the view
                // lifecycle, so it stops once the view is destroyed.
                fragment.messageBoxViewModel.pushUnbindLive.observe(fragment.viewLifecycleOwner, HKPushResultHandler)
            }
            // 注销账户后设置登陆状态及退出账号
            DefaultAppConfig.shared.saveUserNameSP("userName", "")
            // Login state is cleared in stored preferences and in accountViewModel, so later reads
            // and live observers both see the logout.
            DefaultAppConfig.shared.setLoginStateSp("loginState", false)
            fragment.accountViewModel.setLoginState(false)
            fragment.dismiss()
            // Text comes from AppUtils.isGuOrUq; the callback pops back to my_account, keeping it,
            // then calls toHome, and does nothing if obFragment's activity is not a MainActivity.
            DialogUtils.showCenterDialogWithContentWithoutCloseWithoutTitle(fragment.requireContext(), AppUtils.isGuOrUq(fragment.requireContext().getString(R.string.del_account_tips_gu),fragment.requireContext().getString(R.string.del_account_tips))) { view ->
                (fragment.obFragment?.requireActivity() as? MainActivity)?.currentNavHostFragment?.findNavController()?.popBackStack(R.id.my_account, false)
                (fragment.obFragment?.requireActivity() as? MainActivity)?.toHome()
            }
        } else {
            fragment.context?.let {
                ToastUtils.showCenterToastWithIcon(
                    it,
                    if (result.msg.toString().isNotEmpty() && result.msg.toString().lowercase() != "null") {
                        result.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(result.msgCode.toString())
                    }
                )
            }
            fragment.checkPhoneNum()
            // Clearing old observers first keeps one observer per failure from piling up and
            // running the reset several times per result.
            fragment.viewModel.verifyPhoneNumResultBean.removeObservers(fragment.viewLifecycleOwner)
            // LiveData hands a new observer its latest value, so a result already held may be
            // applied at once.
            fragment.viewModel.verifyPhoneNumResultBean.observe(
                fragment.viewLifecycleOwner
            ) {
                if (it.success) {
                // key changes only when resp has a non-null first element; a null key there sets
                // fragment.key to null.
                if (it.resp.firstOrNull() != null){
                fragment.key = it.resp.firstOrNull()?.key?.let { it1 ->
                    fragment.decodeHex(
                        it1
                    )
                }}
                //重置滑动块
                slider?.progress = 0
                slider?.setPadding(0, 0,0, 0)
                tv?.visibility = View.VISIBLE
                tv?.text = fragment.resources.getString(R.string.seek_bar)
                slider?.thumb = fragment.resources.getDrawable(R.drawable.ic_slide)
                slider?.thumbOffset = 0
                slider?.isEnabled = true
                slider?.isFocusable = true
                fragment.points.clear()
                phoneCode?.setText("")
                // If tencentCaptchaSwitch is not "Y", or there is no promotion, the slider wrapper
                // shows again; otherwise getCode is reset only when mCountNum is 60.
                if (BigPromotionUtils.getPromotion()?.tencentCaptchaSwitch !="Y") {
                    //滑动验证码
                    sliderWarp?.visibility = View.VISIBLE
                } else {//验证码
                    //按钮重置
                    if (fragment.mCountNum == 60) {
                        fragment.getCode?.isEnabled = true
                        if (AppUtils.isGu()) {
                            fragment.getCode?.setBackgroundResource(R.drawable.enable_button_black)
                        } else {
                            fragment.getCode?.setBackgroundColor(fragment.resources.getColor(R.color.black))
                        }
                    }
                }
                } else {
                    // A failed verification hides the slider wrapper and toasts with the same
                    // msg-then-msgCode fallback.
                    sliderWarp?.visibility = View.GONE
                    fragment.context?.let { context ->
                        ToastUtils.showCenterToastWithIcon(
                            context,
                            if (it.msg.toString().isNotEmpty() && it.msg.toString().lowercase() != "null") {
                                it.msg.toString()
                            } else {
                                MessageCodeUtils.transformContent(it.msgCode.toString())
                            }
                        )
                    }
                }
            }
        }

    }}
