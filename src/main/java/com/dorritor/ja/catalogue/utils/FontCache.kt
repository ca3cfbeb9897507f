/*
 * Keeps fonts loaded by resource id in one shared map, so repeated lookups of an id reuse the same
 * Typeface.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes

object FontCache {
    private val fontCache = HashMap<Int, Typeface?>()

    fun getTypeface(@FontRes fontId: Int, context: Context): Typeface? {
        var typeface = fontCache[fontId]

        if (typeface == null) {
            typeface = try {
                context.resources.getFont(fontId)
            } catch (e: Exception) {
                // A failed load returns null without caching anything, so the next call for that
                // id tries again.
                return null
            }
            fontCache[fontId] = typeface
        }

        return typeface
    }
}
