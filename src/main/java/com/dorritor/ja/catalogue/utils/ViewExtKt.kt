/*
 * Kotlin extensions for toggling view visibility, choosing an ImageView drawable and placing one
 * compound drawable on a TextView. The file-level JvmName lets Java call them as ViewExtKt
 * statics. The visibility helpers write only when the state changes. The compound-drawable setters
 * size the drawable before attaching it, because setCompoundDrawables uses its bounds as given.
 */
@file:JvmName("ViewExtKt")

package com.dorritor.ja.catalogue.utils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.visibilityOrGone(show: Boolean) {
    if (show) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    } else {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}

/**
 * The distinct JVM name stops this function from clashing in Java with the extension, which also
 * compiles to a static visibilityOrGone(View, boolean).
 */
@JvmName("visibilityOrGoneOf")
fun visibilityOrGone(view: View, show: Boolean) = view.visibilityOrGone(show)

fun View.visibilityOrInvisible(show: Boolean) {
    if (show) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    } else {
        if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }
}


fun android.widget.ImageView.setDrawableForId(@DrawableRes drawableId: Int) {
    setImageResource(drawableId)
}

fun android.widget.ImageView.selectDrawableForId(
    @DrawableRes selectedDrawableId: Int,
    @DrawableRes unselectDrawableId: Int,
    isSelect : Boolean = false,
) {
    if(isSelect) setImageResource(selectedDrawableId) else setImageResource(unselectDrawableId)
}

fun TextView.setDrawableStart(context: Context, @DrawableRes drawableId: Int?) {
    if (drawableId != null) {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        // Bounds come from the drawable's minimum size; with its default empty bounds it would
        // draw nothing.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // The other three sides are cleared, so each call leaves at most one compound drawable.
        setCompoundDrawables(drawable, null, null, null)
    } else {
        setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.setDrawableEnd(context: Context, @DrawableRes drawableId: Int?) {
    if (drawableId != null) {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, drawable, null)
    } else {
        // A null id clears all four sides, not just the end.
        setCompoundDrawables(null, null, null, null)
    }
}

fun TextView.setDrawableTop(context: Context, @DrawableRes drawableId: Int?) {
    if (drawableId != null) {
        val drawable = ContextCompat.getDrawable(context, drawableId)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, drawable, null, null)
    } else {
        setCompoundDrawables(null, null, null, null)
    }
}

/**
 * width and height are used directly as pixel bounds, overriding the drawable's own size.
 */
fun TextView.setDrawableStart(context: Context, @DrawableRes drawableId: Int, width: Int, height: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    drawable?.setBounds(0, 0, width, height)
    setCompoundDrawables(drawable, null, null, null)
}
