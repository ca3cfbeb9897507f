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

/**
 * Callback for the slider check result; on success it locks the slider, on failure it resets it so
 * the user can slide again.
 */
class SliderResponseHandler(
    private val fragment: RegisterFragment,
    private val seekBar: SeekBar
) : (SliderResponse) -> Unit {
    override fun invoke(it: SliderResponse) {
        if (it.success) {
            fragment.binding.tvHk.visibility = View.VISIBLE
            fragment.binding.tvHk.text = fragment.resources.getString(R.string.validation)
            fragment.binding.sliderHk.setPadding(0, 0, AppUtils.dp2px(25), 0)
            fragment.binding.sliderHk.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
            // Get-code is enabled only when the phone passed validation and no countdown is
            // running (mCountNum still at 60).
            if (fragment.statusPhone && fragment.mCountNum == 60) {
                fragment.changeGetCodeStatus(true, fragment.binding.getCodeHk)
            } else {
                fragment.changeGetCodeStatus(false, fragment.binding.getCodeHk)
            }
            fragment.binding.sliderHk.isEnabled = false
            fragment.binding.sliderHk.isFocusable = false
        } else {
            // Keep the new slider key returned with the failed check
            fragment.key = if (it.resp?.isNotEmpty() == true) {
                it.resp!![0].key?.let { str -> decodeHex(str) }
            } else {
                null
            }
            val context = fragment.context
            if (context != null) {
                ToastUtils.showCenterToastWithIcon(
                    context,
                    if (it.msg.toString().isNotEmpty() && it.msg.toString().lowercase(Locale.ROOT) != "null") {
                        it.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(it.msgCode.toString())
                    }
                )
            }
            // Reset progress, padding, thumb and collected points together so the next drag starts
            // from a clean state.
            seekBar.progress = 0
            fragment.binding.sliderHk.setPadding(0, 0, 0, 0)
            fragment.binding.tvHk.visibility = View.VISIBLE
            fragment.binding.tvHk.text = fragment.resources.getString(R.string.seek_bar)
            fragment.binding.sliderHk.thumb = fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
            fragment.binding.sliderHk.thumbOffset = 0
            fragment.points.clear()
            fragment.binding.sliderHk.isEnabled = true
            fragment.binding.sliderHk.isFocusable = true
        }
    }
}
