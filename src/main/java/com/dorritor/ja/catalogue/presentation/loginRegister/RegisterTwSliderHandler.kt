/*
 * Applies a slider-verification response to the register form. On success it shows the validation
 * label, pads the slider's right edge, swaps the thumb to the pass icon, sets the get-code control
 * and locks the slider. On failure it stores a freshly decoded key, shows a toast, and resets the
 * slider to its start: progress 0, no padding, the slide icon, a zero thumb offset and cleared
 * points. The slider is then re-enabled so the user can try again.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.view.View
import android.widget.SeekBar
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.MessageCodeUtils
import com.dorritor.ja.catalogue.utils.ToastUtils
import com.dorritor.ja.catalogue.utils.decodeHex

class RegisterTwSliderHandler(private val fragment: RegisterFragment,private val seekBar: SeekBar): (SliderResponse) -> Unit{
    override fun invoke(it: SliderResponse) {
        val binding = fragment.binding
        if (it.success == true){
            binding.tv.visibility = View.VISIBLE
            binding.tv.text = fragment.resources.getString(R.string.validation)
            binding.slider.setPadding(0,0,fragment.dp2px(25),0)
            binding.slider.thumb=  fragment.context!!.resources.getDrawable(R.drawable.ic_pass)
            // Get-code is enabled only when phoneIsOk holds and mCountNum equals 60. For example,
            // mCountNum 42 disables it.
            if(fragment.phoneIsOk && fragment.mCountNum == 60){
                fragment.changeGetCodeStatus(true, binding.getCode)
            } else {
                fragment.changeGetCodeStatus(false, binding.getCode)
            }
            binding.slider.isEnabled = false
            binding.slider.isFocusable = false

        }else{
            // If resp, its first entry or that entry's key is missing, key becomes null.
            fragment.key = it.resp?.firstOrNull()?.key?.decodeHex()
            fragment.context?.let { context ->
                ToastUtils.showCenterToastWithIcon(context, if (it.msg.toString().isNotEmpty()){
                    if (it.msg.toString().lowercase() != "null") {
                        it.msg.toString()
                    } else {
                        MessageCodeUtils.transformContent(it.msgCode.toString())
                    }
                }else{
                    MessageCodeUtils.transformContent(it.msgCode.toString())
                })
            }
            seekBar.progress = 0
            binding.slider.setPadding(0,0,0,0)
            binding.tv.visibility = View.VISIBLE
            binding.tv.text = fragment.resources.getString(R.string.seek_bar)
            binding.slider.thumb=  fragment.context!!.resources.getDrawable(R.drawable.ic_slide)
            binding.slider.thumbOffset = 0
            fragment.points.clear()
            binding.slider.isEnabled = true
            binding.slider.isFocusable = true
        }


    }
}
