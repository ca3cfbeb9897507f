package com.dorritor.ja.catalogue.presentation.scanCode

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Input box for the product code typed by hand on the scan screens (digits only).
 */
class PwdEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        // Number keyboard only, and kept to one line so a typed code cannot wrap.
        inputType = InputType.TYPE_CLASS_NUMBER
        setSingleLine()
    }
}
