package com.dorritor.ec.app.domain.utils

import android.content.Context

object DensityUtils {
    /**
     * Size of the app's display area in px, without the system bars.
     */
    fun getDisplayWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Height in px, read from the same display metrics as the width.
     */
    fun getDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
