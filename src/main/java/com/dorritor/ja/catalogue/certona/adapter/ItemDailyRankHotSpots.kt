/*
 * Shows a list item with a tappable hot-spot image, filled from either a section or a hot-zone
 * label. When both are given, the section wins. Two or more props build a tab bar, and picking a
 * tab swaps the image. Exactly one prop makes the image fill the screen width, with its height
 * taken from the prop's aspect ratio. Image paths that do not start with "http" get the configured
 * image base URL in front and are loaded with Glide. A touch listener matches short taps against
 * each zone's corner coordinates and follows that zone's link.
 */
package com.dorritor.ja.catalogue.certona.adapter

import android.content.res.Resources
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.HotSpotsFragmentBinding
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsTabLayout
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

import timber.log.Timber

/**
 * Both sources may be null; in that case bind only stores the binding and changes nothing on
 * screen.
 */
class ItemDailyRankHotSpots(
    private val fragment: Fragment,
    private val section: CommonSectionDataBinResponse.Section?,
    private val hotZoneLabel: CommonSectionDataBinResponse.Section.ThousandsComponent.HotZoneLabel1?
) : BindableItem<HotSpotsFragmentBinding>() {
    /**
     * Set at the start of bind and read by every helper below, so the helpers only work after bind
     * has run.
     */
    var mBinding: HotSpotsFragmentBinding? = null
    override fun getLayout(): Int = R.layout.hot_spots_fragment

    /**
     * Takes 2 spans when the promotion's recopfSwitch is exactly "Y". Any other value, or no
     * promotion, takes 3.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int =
        if (BigPromotionUtils.getPromotion()?.recopfSwitch == "Y") 2 else 3

    override fun bind(viewBinding: HotSpotsFragmentBinding, position: Int) {
        mBinding = viewBinding
        // The branches are tried in order, so a non-null section always hides hotZoneLabel.
        when {
            section != null -> {
                hotZoneLabel()
            }

            hotZoneLabel != null -> {
                hotZoneLabels()
            }
        }
    }

    private fun hotZoneLabels() {
        // Both the tab listener and the touch listener capture this variable. Selecting a tab
        // updates it, so taps are tested against the zones of the image now shown. It is local, so
        // each bind starts again at tab 0.
        var position = 0
        val width = fragment.context?.resources?.displayMetrics?.widthPixels
        val layoutParams = mBinding?.hotImage?.layoutParams
        if ((hotZoneLabel != null) && (hotZoneLabel.props != null)) {
            val props = hotZoneLabel.props
            // Only lists with more than one prop get tabs. A prop with a null name adds no label.
            if ((props != null) && (props.size > 1)) {
                val labels = ArrayList<String>()
                for (prop in props) prop.name?.let { labels.add(it) }
                val hotSpotsTabLayout =
                    fragment.context?.let {
                        // The third argument is false when titleCss is null, empty or "1", and
                        // true for any other value.
                        if (hotZoneLabel.titleCss.isNullOrEmpty())
                            HotSpotsTabLayout(it, labels, false)
                        else HotSpotsTabLayout(
                            it,
                            labels,
                            hotZoneLabel.titleCss != "1"
                        )
                    }
                hotSpotsTabLayout?.setOnItemSelectListener(object :
                    HotSpotsTabLayout.OnItemSelectListener {
                    override fun onItemSelect(name: String?, newPosition: Int) {
                        position = newPosition
                        loadImages(mBinding?.hotImage, newPosition)
                    }
                })
                // The first tab's image is loaded before any selection happens.
                loadImages(mBinding?.hotImage, 0)
                // Any tab bar from an earlier bind is removed before the new one is added.
                mBinding?.layoutForTab?.removeAllViews()
                mBinding?.layoutForTab?.addView(hotSpotsTabLayout)
            }
        }
        if ((hotZoneLabel != null) && (hotZoneLabel.props != null)) {
            val props = hotZoneLabel.props
            // A single prop gets no tab bar; the image itself is sized instead.
            if ((props != null) && (props.size == 1)) {
                if (hotZoneLabel.hideSpace == true)
                    mBinding?.linearLayout?.setPadding(0, 0, 0, 0)
                if ((layoutParams != null) && (width != null) && (hotZoneLabel != null)) {
                    layoutParams.width = width
                    // Example: width 1080 with aspectRatio 2.0 gives a height of 540. A missing or
                    // zero ratio falls back to WRAP_CONTENT.
                    layoutParams.height =
                        if ((hotZoneLabel.props?.get(0)?.aspectRatio ?: 0F) == 0F) ViewGroup.LayoutParams.WRAP_CONTENT else {
                            (width / (hotZoneLabel.props?.get(0)?.aspectRatio
                                ?: (0F))).toInt()
                        }
                    mBinding?.hotImage?.layoutParams = layoutParams
                }
                loadImages(mBinding?.hotImage, 0)
            }
        }
        // This listener is set whatever the prop count is. It returns true, so it consumes every
        // touch event on the image.
        mBinding?.hotImage?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mLastDownTime = System.currentTimeMillis()
                MotionEvent.ACTION_UP -> {
                    // A press held longer than 500 ms from ACTION_DOWN is not treated as a tap.
                    if (System.currentTimeMillis() - mLastDownTime > 500) return@setOnTouchListener true
                    // Zone coordinates are scaled by screen width over 400. Example: width 1080
                    // gives a ratio of 2.7.
                    val ratio = if (width != null) width / 400f else 0F
                    val dX = px2dp(event.x)
                    val dY = px2dp(event.y)
                    if (hotZoneLabel != null) {
                        // Example: at density 3, a tap at x=540 px gives dX=180. A zone from x=100
                        // to x=300 converts to 33.3 and 100, scaled to 90 and 270, so 180 hits.
                        // Every zone that contains the tap navigates, not just the first.
                        // getOrNull skips the check when position has no prop.
                        hotZoneLabel.props?.getOrNull(position)?.props?.forEach {
                            val left = it.leftTopSpot?.replace("", "")
                            val right = it.rightBottomSpot?.replace("", "")
                            // Each corner is an "x,y" string. Corners with fewer than two parts
                            // are skipped.
                            val leftCoordinate = left?.split(",")
                            val rightCoordinate = right?.split(",")
                            if (leftCoordinate != null && rightCoordinate != null && leftCoordinate.size > 1 && rightCoordinate.size > 1) {
                                // toFloat throws on coordinates that are not numbers. The catch
                                // skips only that zone, and the loop moves on to the next one.
                                try {
                                    if (dX >= px2dp(leftCoordinate[0].toFloat()) * ratio && dX <= px2dp(rightCoordinate[0].toFloat()) * ratio) {
                                        if (dY >= px2dp(leftCoordinate[1].toFloat()) * ratio && dY <= px2dp(rightCoordinate[1].toFloat()) * ratio) {
                                            val link = it.link
                                            if (link != null && link.length > 0) {
                                                Timber.d(link)
                                                CMSNavUtils.nav(link, fragment)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.d("The server returns abnormal data")
                                }
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Shared by both touch listeners. It holds the time of the last ACTION_DOWN on whichever image
     * was bound most recently.
     */
    private var mLastDownTime = 0L
    /**
     * Follows the same steps as hotZoneLabels, but reads section and loads images through
     * loadImage.
     */
    private fun hotZoneLabel() {
        var position = 0
        val width = fragment.context?.resources?.displayMetrics?.widthPixels
        val layoutParams = mBinding?.hotImage?.layoutParams
        if ((section != null) && (section.props != null)) {
            val props = section.props
            if ((props != null) && (props.size > 1)) {
                val labels = ArrayList<String>()
                for (prop in props) prop.name?.let { labels.add(it) }
                val hotSpotsTabLayout =
                    fragment.context?.let {
                        if (section.titleCss.isNullOrEmpty())
                            HotSpotsTabLayout(it, labels, false)
                        else HotSpotsTabLayout(
                            it,
                            labels,
                            section.titleCss != "1"
                        )
                    }
                hotSpotsTabLayout?.setOnItemSelectListener(object :
                    HotSpotsTabLayout.OnItemSelectListener {
                    override fun onItemSelect(name: String?, newPosition: Int) {
                        position = newPosition
                        loadImage(mBinding?.hotImage, newPosition)
                    }
                })
                loadImage(mBinding?.hotImage, 0)
                mBinding?.layoutForTab?.removeAllViews()
                mBinding?.layoutForTab?.addView(hotSpotsTabLayout)
            }
        }
        if ((section != null) && (section.props != null)) {
            val props = section.props
            if ((props != null) && (props.size == 1)) {
                if (section.hideSpace == true)
                    mBinding?.linearLayout?.setPadding(0, 0, 0, 0)
                if ((layoutParams != null) && (width != null) && (section != null)) {
                    layoutParams.width = width
                    layoutParams.height =
                        if ((section.props?.get(0)?.aspectRatio ?: 0F) == 0F) ViewGroup.LayoutParams.WRAP_CONTENT else {
                            (width / (section.props?.get(0)?.aspectRatio
                                ?: (0F))).toInt()
                        }
                    mBinding?.hotImage?.layoutParams = layoutParams
                }
                loadImage(mBinding?.hotImage, 0)
            }
        }
        mBinding?.hotImage?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mLastDownTime = System.currentTimeMillis()
                MotionEvent.ACTION_UP -> {
                    if (System.currentTimeMillis() - mLastDownTime > 500) return@setOnTouchListener true
                    // Same scaling as the hot-zone path. If the width is unknown the ratio is 0,
                    // so every scaled zone collapses to 0 and only a tap exactly at 0 can hit.
                    val ratio = if (width != null) width / 400f else 0F
                    val dX = px2dp(event.x)
                    val dY = px2dp(event.y)
                    if (section != null) {
                        // position here is the local updated by this method's own tab listener,
                        // not the one in hotZoneLabels.
                        section.props?.getOrNull(position)?.props?.forEach {
                            val left = it.leftTopSpot?.replace("", "")
                            val right = it.rightBottomSpot?.replace("", "")
                            val leftCoordinate = left?.split(",")
                            val rightCoordinate = right?.split(",")
                            if (leftCoordinate != null && rightCoordinate != null && leftCoordinate.size > 1 && rightCoordinate.size > 1) {
                                try {
                                    if (dX >= px2dp(leftCoordinate[0].toFloat()) * ratio && dX <= px2dp(rightCoordinate[0].toFloat()) * ratio) {
                                        if (dY >= px2dp(leftCoordinate[1].toFloat()) * ratio && dY <= px2dp(rightCoordinate[1].toFloat()) * ratio) {
                                            val link = it.link
                                            if (link != null && link.length > 0) {
                                                Timber.d(link)
                                                CMSNavUtils.nav(link, fragment)
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.d("The server returns abnormal data")
                                }
                            }
                        }
                    }
                }
            }
            true
        }
    }

    /**
     * Index comes from a tab position or 0. List.get throws for an index outside props. A null
     * props or urlPath gives an empty path, so only the base URL is loaded.
     */
    fun loadImage(imageView: ImageView?, index: Int) {
        var url = section?.props?.get(index)?.urlPath ?: ""
        // "https" paths also start with "http", so they are used as they are.
        if (!url.startsWith("http")) {
            url = DefaultAppConfig.shared.imgBaseUrl + url
        }
        load(url, imageView)
    }

    /**
     * Same as loadImage, but reads the URL from hotZoneLabel's props.
     */
    fun loadImages(imageView: ImageView?, index: Int) {
        var url = hotZoneLabel?.props?.get(index)?.urlPath ?: ""
        if (!url.startsWith("http")) {
            url = DefaultAppConfig.shared.imgBaseUrl + url
        }
        load(url, imageView)
    }

    /**
     * Nothing is loaded when the fragment has no context or the binding has no image view.
     */
    private fun load(url: String, imageView: ImageView?) {
        val ctx = fragment.context
        if (ctx != null && imageView != null) {
            Glide.with(ctx)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Uses the system display density rather than the fragment's context, so it works even when
     * the fragment has no context.
     */
    private fun px2dp(pxValue: Float): Float =
        (pxValue / Resources.getSystem().displayMetrics.density)
}
