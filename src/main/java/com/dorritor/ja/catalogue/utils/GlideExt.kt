/*
 * Loads images into ImageViews with Glide from relative or absolute URL strings, drawable or raw
 * resource ids, and file URIs. Most public extensions pass straight through to a private loader
 * and never read their receiver, so the receiver only makes the call available inside activities,
 * fragments, views, adapters, dialogs or list items. Every string loader turns a value that does
 * not start with "http" into a full URL by putting DefaultAppConfig.shared.imgBaseUrl in front of
 * it. Each loader then starts a Glide request bound to the ImageView's context. The variants
 * differ only in decode format, callbacks, circle cropping or memory caching.
 */
package com.dorritor.ja.catalogue.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.groupie.item.ItemBase

/**
 * The Activity receiver is unused, so every loadImage overload follows the same null and empty
 * rules as the shared private loader.
 */
fun Activity.loadImage(imgView: ImageView?, imgUrl: String?) {
    loadStringUrlImage(imgView, imgUrl)
}

fun Fragment.loadImage(imgView: ImageView?, imgUrl: String?) {
    loadStringUrlImage(imgView, imgUrl)
}

fun View.loadImage(imgView: ImageView?, imgUrl: String?) {
    loadStringUrlImage(imgView, imgUrl)
}

fun <T: ViewDataBinding> ItemBase<T>.loadImage(imgView: ImageView?, imgUrl: String?) {
    loadStringUrlImage(imgView, imgUrl)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadImage(imgView: ImageView?, imgUrl: String?) {
    loadStringUrlImage(imgView, imgUrl)
}

/**
 * Here the receiver itself is the target view, so it is never null when it reaches the loader.
 */
fun ImageView.loadImage(imgUrl: String?) {
    loadStringUrlImage(this, imgUrl)
}

/**
 * Nothing happens when imgView is null or imgUrl is null or empty. A relative path such as
 * "img/a.jpg" becomes imgBaseUrl + "img/a.jpg". A value beginning with "http", https included, is
 * used unchanged. The check is case-sensitive, so "HTTP..." still gets the base prefix.
 */
private fun loadStringUrlImage(imgView: ImageView?, imgUrl: String?) {
    imgView?.let {
        if (!imgUrl.isNullOrEmpty()) {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            // applyDefaultRequestOptions changes the defaults of the RequestManager returned by
            // Glide.with. The ARGB_8888 preference therefore also applies to later loads through
            // that manager, not only to this one.
            Glide.with(it.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(encodeUrl)
                .into(it)
        }
    }
}

/**
 * This public variant reports failures through error. error is never invoked when the view is null
 * or the URL is null or empty, because no request is started then.
 */
fun loadStringUrlImage(imgView: ImageView?, imgUrl: String?, error:()->Unit) {
    imgView?.let {
        if (!imgUrl.isNullOrEmpty()) {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            Glide.with(it.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(encodeUrl)
                .listener(object :RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on and put the drawable into the ImageView
                        // itself.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // error runs once for each failed load. Returning false keeps Glide's
                        // normal failure handling on the target.
                        error()
                        return false
                    }

                })
                .into(it)
        }
    }
}

/**
 * startCallback and finishCallback wrap the load. A null or empty url starts nothing and calls
 * neither callback. The full URL is built with the same "http" prefix rule as the other string
 * loaders.
 */
fun ImageView.loadStringUrlImageWithFinishBack(url: String?, startCallback:() -> Unit = {}, finishCallback:() -> Unit = {}) {
    url?.let { imageUrl ->
        if (imageUrl.isNotEmpty()) {
            val urlWithDomain = if (!imageUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imageUrl
            } else {
                imageUrl
            }

            // The target is bound to this view so that the two callbacks can hook into the start
            // and the end of the load.
            val target = object : ImageViewTarget<Drawable>(this) {
                // super shows the placeholder first (none is configured, so it is null), and
                // startCallback runs after that.
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    startCallback()
                }

                // This is left empty so that any resource set by super.onResourceReady draws
                // nothing; the drawable is applied explicitly in onResourceReady below.
                override fun setResource(resource: Drawable?) {
                }

                // This runs only when the load succeeds, so finishCallback is not called on
                // failure. finishCallback runs before setDrawable puts the loaded image into the
                // view.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    finishCallback()
                    this.setDrawable(resource)
                }
            }

            Glide.with(this.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(urlWithDomain)
                .into(target)
        }
    }
}

/**
 * This loads a drawable or raw resource id. The receiver is unused, and a null view or null id
 * loads nothing.
 */
fun Activity.loadLocalImage(imgView: ImageView?, @RawRes @DrawableRes resId:Int?) {
    loadResouseImage(imgView, resId)
}

fun Fragment.loadLocalImage(imgView: ImageView?, @RawRes @DrawableRes resId:Int?) {
    loadResouseImage(imgView, resId)
}

fun View.loadLocalImage(imgView: ImageView?, @RawRes @DrawableRes resId:Int?) {
    loadResouseImage(imgView, resId)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadLocalImage(imgView: ImageView?, @RawRes @DrawableRes resId:Int?) {
    loadResouseImage(imgView, resId)
}

/**
 * Only null is filtered for the view and the id. The id is handed to Glide as it is.
 */
private fun loadResouseImage(imgView: ImageView?, @RawRes @DrawableRes resId:Int?) {
    imgView?.let {
        resId?.let {
            Glide.with(imgView.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(resId)
                .into(imgView)
        }
    }
}

fun Activity.loadFileImage(imgView: ImageView?, uri: Uri?) {
    loadFileUriImage(imgView, uri)
}

fun Fragment.loadFileImage(imgView: ImageView?, uri: Uri?) {
    loadFileUriImage(imgView, uri)
}

fun View.loadFileImage(imgView: ImageView?, uri: Uri?) {
    loadFileUriImage(imgView, uri)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadFileImage(imgView: ImageView?, uri: Uri?) {
    loadFileUriImage(imgView, uri)
}

/**
 * This loads from a Uri. Only a null view or a null Uri is skipped, and no other check is made on
 * the Uri.
 */
private fun loadFileUriImage(imgView: ImageView?, uri: Uri?) {
    imgView?.let {
        uri?.let {
            Glide.with(imgView.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(uri)
                .into(imgView)
        }
    }
}

fun Activity.loadCircleCropImage(imgView: ImageView?, imgUrl: String?) {
    loadCircleCropUrlStringImage(imgView, imgUrl)
}

fun Fragment.loadCircleCropImage(imgView: ImageView?, imgUrl: String?) {
    loadCircleCropUrlStringImage(imgView, imgUrl)
}

fun View.loadCircleCropImage(imgView: ImageView?, imgUrl: String?) {
    loadCircleCropUrlStringImage(imgView, imgUrl)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadCircleCropImage(imgView: ImageView?, imgUrl: String?) {
    loadCircleCropUrlStringImage(imgView, imgUrl)
}

/**
 * The URL rules are the same as in loadStringUrlImage. A circle-crop transform is added for this
 * request only, so the image is cropped to a circle.
 */
private fun loadCircleCropUrlStringImage(imgView: ImageView?, imgUrl: String?) {
    imgView?.let {
        if (!imgUrl.isNullOrEmpty()) {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            Glide.with(it.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(encodeUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(it)
        }
    }
}

/**
 * Every loadSizeImage overload accepts width and height and passes them on to the private loader.
 */
fun Activity.loadSizeImage(imgView: ImageView?, imgUrl: String?, width: Int, height:Int) {
    loadSizeUrlStringImage(imgView, imgUrl, width, height)
}

fun Fragment.loadSizeImage(imgView: ImageView?, imgUrl: String?, width: Int, height:Int) {
    loadSizeUrlStringImage(imgView, imgUrl, width, height)
}

fun View.loadSizeImage(imgView: ImageView?, imgUrl: String?, width: Int, height: Int) {
    loadSizeUrlStringImage(imgView, imgUrl, width, height)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadSizeImage(imgView: ImageView?, imgUrl: String?, width: Int, height: Int) {
    loadSizeUrlStringImage(imgView, imgUrl, width, height)
}

// width and height are currently not applied to the request
private fun loadSizeUrlStringImage(imgView: ImageView?, imgUrl: String?, width: Int, height: Int) {
    imgView?.let {
        if (!imgUrl.isNullOrEmpty()) {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            Glide.with(it.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(encodeUrl)
                .into(it)
        }
    }
}

fun Activity.loadGlideImage(imgView: ImageView?, imgUrl: String?) {
    loadGlideStringUrlImage(imgView, imgUrl)
}

fun Fragment.loadGlideImage(imgView: ImageView?, imgUrl: String?) {
    loadGlideStringUrlImage(imgView, imgUrl)
}

fun View.loadGlideImage(imgView: ImageView?, imgUrl: String?) {
    loadGlideStringUrlImage(imgView, imgUrl)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadGlideImage(imgView: ImageView?, imgUrl: String?) {
    loadGlideStringUrlImage(imgView, imgUrl)
}

/**
 * Only the loadGlideImage family has a Dialog overload.
 */
fun Dialog.loadGlideImage(imgView: ImageView?, imgUrl: String?) {
    loadGlideStringUrlImage(imgView, imgUrl)
}

/**
 * Unlike the other string loaders, this one sets no decode format. The format comes from whatever
 * defaults the RequestManager already has.
 */
private fun loadGlideStringUrlImage(imgView: ImageView?, imgUrl: String?) {
    imgView?.let {
        if (!imgUrl.isNullOrEmpty()) {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            Glide.with(it.context)
                .load(encodeUrl)
                .into(it)
        }
    }
}

fun Activity.loadImageSkipMemoryCache(imgView: ImageView?, imgUrl: String?) {
    loadUrlSkipMemoryCache(imgView, imgUrl)
}

fun Fragment.loadImageSkipMemoryCache(imgView: ImageView?, imgUrl: String?) {
    loadUrlSkipMemoryCache(imgView, imgUrl)
}

fun View.loadImageSkipMemoryCache(imgView: ImageView?, imgUrl: String?) {
    loadUrlSkipMemoryCache(imgView, imgUrl)
}

fun RecyclerView.Adapter<RecyclerView.ViewHolder>.loadImageSkipMemoryCache(imgView: ImageView?, imgUrl: String?) {
    loadUrlSkipMemoryCache(imgView, imgUrl)
}

/**
 * Only null is filtered here, not empty, so an empty string becomes imgBaseUrl on its own and is
 * still requested.
 */
private fun loadUrlSkipMemoryCache(imgView: ImageView?, imgUrl: String?) {
    imgView?.let {
        imgUrl?.let {
            val encodeUrl = if (!imgUrl.startsWith("http")) {
                DefaultAppConfig.shared.imgBaseUrl + imgUrl
            } else {
                imgUrl
            }
            // skipMemoryCache(true) keeps this image out of Glide's memory cache, so each call
            // decodes it again. Disk caching stays at Glide's default.
            Glide.with(imgView.context)
                .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                .load(encodeUrl)
                .skipMemoryCache(true)
                .into(imgView)
        }
    }
}
