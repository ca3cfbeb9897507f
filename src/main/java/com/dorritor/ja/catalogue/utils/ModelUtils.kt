package com.dorritor.ja.catalogue.utils

import android.os.Build

/**
 * The match ignores case, so "Huawei" and "HUAWEI" both count.
 */
object ModelUtils {
    /**
     * True on Huawei's EMUI, told by the maker name.
     */
    fun isEMUI(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
