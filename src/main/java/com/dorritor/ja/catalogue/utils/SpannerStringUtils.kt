/*
 * Wraps a string so that all of its text is underlined.
 */
package com.dorritor.ja.catalogue.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan

object SpannerStringUtils {
    fun getUnderlineString(s: String): SpannableString {
        val spannableString = SpannableString(s)
        // The span runs from 0 to the length. Text later inserted at the start joins the
        // underline, while text appended at the end does not.
        spannableString.setSpan(
            UnderlineSpan(), 0,
            spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
