package com.dorritor.ja.catalogue.view.qrcode

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Area of the scan code screen that holds the camera preview.
 */
class ScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
