/*
 * Keeps a counter as text in an observable field, plus a flag saying whether that text parses as
 * an Int. A change callback registered at construction checks the text again after every set, and
 * resets null or empty text to "0". doPlus and doMinus parse the current text, step it by one and
 * write it back, which fires that callback.
 */
package com.dorritor.ja.catalogue.presentation.counter

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {

    val text : ObservableField<String> = ObservableField<String>()

    val textValid: ObservableBoolean = ObservableBoolean();

    /**
     * The text is set before the callback is registered, so the initial "0" is never checked by
     * it; that is why textValid is set by hand.
     */
    init {
        text.set("0")
        textValid.set(true)
        binding()
    }

    fun binding() {

        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val data = (sender as ObservableField<String>).get()
                try {
                    if (data != null) {
                        // The parsed value is discarded; only whether parsing succeeds matters.
                        Integer.parseInt(data)
                    }
                    textValid.set(true)
                } catch (ex: NumberFormatException) {
                    textValid.set(false)
                }

                // Setting "0" re-enters the callback once, which then finds valid text and sets
                // nothing further.
                if (data==null||data.isEmpty()) {
                    text.set("0")
                }
            }

        })

    }

    fun doPlus() {
        // For example "41" gives 42, while a null field counts as 0 and gives 1.
        val value: Int = if (text.get() == null) 0 else Integer.parseInt(text.get())
        text.set("${value + 1}")
    }
    fun doMinus() {
        val value: Int = if (text.get() == null) 0 else Integer.parseInt(text.get())
        text.set("${value - 1}")
    }

}
