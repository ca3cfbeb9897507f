package com.dorritor.ja.catalogue.presentation.carousel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import java.io.File

/**
 * Holds one image source for a carousel entry. Each secondary constructor sets just one source and
 * leaves the others null. isSelected is a var, so selection can change without copying the item.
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
    constructor(url: String? = null) : this(url = url)

    // resource
    constructor(resourceId: Int? = null) : this(resourceId = resourceId)

    // uri
    constructor(uri: Uri? = null) : this(uri = uri)

    // bitmap
    constructor(bitmap: Bitmap? = null) : this(bitmap = bitmap)

    // drawable
    constructor(drawable: Drawable? = null) : this(drawable = drawable)

    // file
    constructor(file: File? = null) : this(file = file)

    // model
    constructor(model: Any? = null) : this(model = model)
}
