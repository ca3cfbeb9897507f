/*
 * Applies the reply to a slider check to LoginFragment, acting on the fragment's binding, key,
 * points, phoneIsOk and mCountNum through `this$0`, and on the SeekBar captured when this was
 * built. Both branches change the same slider, label and thumb views, so a later success or
 * failure always overwrites what the previous reply set.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.SeekBar
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Handles the slider verification result: locks the slider on success,
 * otherwise takes the new key from the response and resets the slider.
 */
public class LoginFragmentLoginForHk9OnProgressChanged2 internal constructor(
     @JvmField @JvmSynthetic
     val`this$0`: LoginFragment,
     @JvmField @JvmSynthetic
     val`$seekBar`: SeekBar,
) : Lambda<kotlin.Unit>(1), Function1<SliderResponse, kotlin.Unit> {
  override fun invoke(it: SliderResponse) {
    if (it.success) {
      this.`this$0`.binding.tv.visibility = View.VISIBLE
      this.`this$0`.binding.tv.text = this.`this$0`.resources.getString(R.string.validation)
      // 25 dp is converted to pixels for the right padding, which the failure branch sets back to
      // 0.
      val padding = AppUtils.dp2px(25)
      this.`this$0`.binding.slider.setPadding(0, 0, padding, 0)
      this.`this$0`.binding.slider.thumb = this.`this$0`.context!!.resources.getDrawable(R.drawable.ic_pass)
      // Get-code receives true only when phoneIsOk holds and mCountNum is exactly 60. For example,
      // phoneIsOk true with mCountNum 59 passes false.
      if (this.`this$0`.phoneIsOk && this.`this$0`.mCountNum == 60) {
        this.`this$0`.changeGetCodeStatus(true, this.`this$0`.binding.getCode)
      } else {
        this.`this$0`.changeGetCodeStatus(false, this.`this$0`.binding.getCode)
      }
      // Disabling and unfocusing locks the slider after a pass. Only the failure branch below
      // turns it back on.
      this.`this$0`.binding.slider.isEnabled = false
      this.`this$0`.binding.slider.isFocusable = false
      return
    }
    // The current key is kept when resp is null or empty.
    it.resp?.firstOrNull()?.let { r -> this.`this$0`.key = r.key.decodeHex() }
    val context = this.`this$0`.context
    if (context != null) {
      // The toast uses msg unless it is empty or reads "null" in any case. Otherwise it shows
      // transformContent of msgCode.
      ToastUtils.showCenterToastWithIcon(context, if (it.msg.toString().isNotEmpty() &&
          it.msg.toString().lowercase(Locale.ROOT) != "null") it.msg.toString() else
          MessageCodeUtils.transformContent(it.msgCode.toString()))
    }
    // Progress is reset on the captured `$seekBar`, while the padding, label, thumb and offset
    // resets go through binding.slider.
    this.`$seekBar`.progress = 0
    this.`this$0`.binding.slider.setPadding(0, 0, 0, 0)
    this.`this$0`.binding.tv.visibility = View.VISIBLE
    this.`this$0`.binding.tv.text = this.`this$0`.resources.getString(R.string.seek_bar)
    this.`this$0`.binding.slider.thumb = this.`this$0`.context!!.resources.getDrawable(R.drawable.ic_slide)
    this.`this$0`.binding.slider.thumbOffset = 0
    // points is emptied so nothing from the failed drag is kept for the next one.
    this.`this$0`.points.clear()
    this.`this$0`.binding.slider.isEnabled = true
    this.`this$0`.binding.slider.isFocusable = true
  }
}
