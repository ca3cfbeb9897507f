/*
 * Describes one carousel entry whose image can come from a URL string, resource id, Uri, bitmap,
 * drawable, file or any model object; each secondary constructor fills exactly one of these,
 * leaves the rest null and sets isSelected to false.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import java.io.File

/**
 * isSelected is the only var, and because it is a primary constructor property it counts in equals
 * and hashCode, so toggling it changes how the item compares.
 */
data class CarouselItem(
    val url: String? = null,
    val resourceId: Int? = null,
    val uri: Uri? = null,
    val bitmap: Bitmap? = null,
    val drawable: Drawable? = null,
    val file: File? = null,
    val model: Any? = null,
    var isSelected: Boolean = false,
) {
    companion object {
        const val DESCRIBABLE_KEY = "describable_key"
    }

    // url
    constructor(url: String? = null) : this(url = url, isSelected = false)

    // resource
    constructor(resourceId: Int? = null) : this(resourceId = resourceId, isSelected = false)

    // uri
    constructor(uri: Uri? = null) : this(uri = uri, isSelected = false)

    // bitmap
    constructor(bitmap: Bitmap? = null) : this(bitmap = bitmap, isSelected = false)

    // drawable
    constructor(drawable: Drawable? = null) : this(drawable = drawable, isSelected = false)

    // file
    constructor(file: File? = null) : this(file = file, isSelected = false)

    // model
    constructor(model: Any? = null) : this(model = model, isSelected = false)
}
