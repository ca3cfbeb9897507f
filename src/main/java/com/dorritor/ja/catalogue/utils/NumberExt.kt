/*
 * Rounds a Float to newScale decimals, halves rounding away from zero.
 */
package com.dorritor.ja.catalogue.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Float.roundingOffFloat(newScale: Int): Float {
    return BigDecimal(this.toDouble()).setScale(newScale, RoundingMode.HALF_UP).toFloat()
}
