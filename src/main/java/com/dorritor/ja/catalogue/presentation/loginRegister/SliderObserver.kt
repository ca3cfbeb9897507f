package com.dorritor.ja.catalogue.presentation.loginRegister

import android.widget.SeekBar
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.registered.SliderResponse

/**
 * Hands each slider check result to SliderProgressHandler; a null value is skipped.
 */
class SliderObserver(fragment: ForgetPasswordFragment, seekBar: SeekBar) : Observer<SliderResponse?> {
    private val listener = SliderProgressHandler(fragment, seekBar)

    override fun onChanged(value: SliderResponse?) {
        // The handler itself is the function passed to let, so a null value never reaches it.
        value?.let(listener)
    }
}
