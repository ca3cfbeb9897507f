/*
 * Reacts to the result of a phone-code request for LoginFragment, using that fragment's handler,
 * binding views and view model through the captured `this$0`. On success it only schedules
 * countDown. On failure it shows a toast, then either clears the phone form or calls
 * changeGetCodeStatus with true.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import com.dorritor.ec.app.domain.domain.entities.registered.SendPhoneCodeResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class LoginFragmentLoginForHk6Lambda3 internal constructor(
     @JvmField @JvmSynthetic
     val`this$0`: LoginFragment,
) : Lambda<kotlin.Unit>(1), Function1<SendPhoneCodeResponse, kotlin.Unit> {
  override fun invoke(it: SendPhoneCodeResponse) {
    if (it.success) {
      // A zero delay queues countDown on the handler's next pass. The return keeps success from
      // reaching the toast or any get-code change below.
      this.`this$0`.handler.postDelayed(`this$0`.countDown, 0)
      return
    }
    val context = this.`this$0`.context
    if (context != null) {
      // msg is shown unless it is empty or reads "null" in any case. A null msg also falls back,
      // because toString() gives "null". For example, msg null with msgCode "X" shows
      // transformContent("X").
      ToastUtils.showCenterToastNoAlpha(context, if (it.msg.toString().isNotEmpty() &&
          it.msg.toString().lowercase(Locale.ROOT) != "null") it.msg.toString() else
          MessageCodeUtils.transformContent(it.msgCode.toString()))
    }
    val errorCount = it.msgCode == "BR_USER_005"
    // Either of these two codes passes false to changeGetCodeStatus and clears the phone field. It
    // also hides and resets the slider only if it is visible, then calls doPromotion.
    if (errorCount || it.msgCode == "BD_SLIDER_TIME_OUT") {
      this.`this$0`.changeGetCodeStatus(false, this.`this$0`.binding.getCode,
          this.`this$0`.getString(R.string.get_code_hk))
      this.`this$0`.binding.phone.setText("")
      if (this.`this$0`.binding.seekBarWrap.visibility == View.VISIBLE) {
        this.`this$0`.binding.seekBarWrap.visibility = View.GONE
        this.`this$0`.resetSeekBar()
      }
      this.`this$0`.homeMainViewModel.doPromotion()
      return
    }
    // Every other failure code passes true here, unlike the false used for the two codes above.
    this.`this$0`.changeGetCodeStatus(true, this.`this$0`.binding.getCode,
        this.`this$0`.getString(R.string.get_code_hk))
  }
}
