/*
 * Shows one carousel page: a full-width image whose height follows a ratio from the arguments,
 * loaded with Glide from whichever source its item holds. Each page reads its item and tap link
 * from a CarouselViewModel scoped to the parent fragment. The parent must fill images before the
 * pages build their views, and entries in imageLinks line up with images by index. newInstance
 * stores the index and ratio, onCreate reads them back, and onViewCreated sizes the view, wires
 * the tap and starts the load. onDestroy clears the Glide request on the view.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.utils.CMSNavUtils

import timber.log.Timber

class ImageFragment : Fragment() {
    private var imageView: ImageView? = null
    // Store instance variables
    private var imageIndex: Int? = null
    private var aspectRatio: String? = null
    /**
     * Scoped to the parent fragment, so every page shares the instance that the carousel host
     * fills.
     */
    private val viewModel : CarouselViewModel by viewModels(ownerProducer = {requireParentFragment()})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so that case shows the first item.
            imageIndex = bundle.getInt(IMAGE_INDEX)
            aspectRatio = bundle.getString("AspectRatio")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_image, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView = getView()?.findViewById(R.id.imageView)
        val screenWidth = context?.resources?.displayMetrics?.widthPixels
        val layoutParams = imageView?.layoutParams
        if (layoutParams != null) {
            if (screenWidth != null) {
                layoutParams.width = screenWidth
                // Height is width divided by the ratio: a 1080 px screen with ratio "1.5" gives
                // 720 px.
                layoutParams.height = (screenWidth / aspectRatio!!.toFloat()).toInt()
                imageView?.layoutParams = layoutParams
            }
        }

        // These feed the 0.6 size overrides below: for example, a 1000×500 measure requests a
        // 600×300 load.
        val width = imageView!!.measuredWidth
        val height = imageView!!.measuredHeight
        imageView!!.setOnClickListener {
            // Taps do nothing while imageLinks is empty. Otherwise the link at this page's index,
            // or at 0 when no index was set, goes to CMSNavUtils.nav with this fragment.
            if(viewModel.imageLinks.size != 0) {
                Timber.d("myimageLinks ->" + imageIndex?.let {
                    viewModel.imageLinks[it]
                })
                CMSNavUtils.nav(viewModel.imageLinks[imageIndex ?: 0], this)
            }
        }

        val imageModel = viewModel.images[this.imageIndex?:0]
        // Sources are checked in a fixed order: resourceId, url, uri, bitmap, drawable, file, then
        // model. Only the first non-null one is loaded, and an item with none shows a fixed
        // drawable.
        if(imageModel.resourceId != null) {
            GlideApp.with(this)
                .load(imageModel.resourceId)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        }else if(imageModel.url != null){
            // URL loads skip the size override and prefer RGB_565 decoding. Below Android O they
            // bypass the memory cache, and from O on they use the AUTOMATIC disk cache instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Glide.with(this)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .asDrawable()
                    .load(imageModel.url)
                    .skipMemoryCache(true)
                    .into(imageView!!)
            } else {
                Glide.with(this)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                    )
                    .asDrawable()
                    .load(imageModel.url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView!!)
            }
        }else if(imageModel.uri != null){
            GlideApp.with(this)
                .load(imageModel.uri)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        }else if(imageModel.bitmap != null){
            GlideApp.with(this)
                .load(imageModel.bitmap)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        } else if(imageModel.drawable != null){
            GlideApp.with(this)
                .load(imageModel.drawable)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        } else if(imageModel.file != null){
            GlideApp.with(this)
                .load(imageModel.file)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        } else if(imageModel.model != null){
            GlideApp.with(this)
                .load(imageModel.model)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .override((width * 0.6).toInt(), (height * 0.6).toInt())
                .into(view.findViewById(R.id.imageView))
        } else {
            GlideApp.with(this)
                .load(R.drawable.ic_icons_like_enabled)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view.findViewById(R.id.imageView))
        }
    }

    /**
     * Clearing cancels any pending Glide load into this view and releases what it holds.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this.imageView != null){
            Glide.with(this).clear(imageView!!)
        }
    }

    companion object {
        private const val IMAGE_INDEX = "IMAGE_INDEX"

        /**
         * Builds a page with its index and ratio in the arguments. The ratio must parse as a
         * float, because onViewCreated divides the screen width by it.
         */
        @JvmStatic
        fun newInstance(imageIndex: Int, aspectRatio: String): ImageFragment =
            ImageFragment().apply {
                arguments = Bundle().apply {
                    putInt(IMAGE_INDEX, imageIndex)
                    putString("AspectRatio",aspectRatio)
                }
            }
    }
}
