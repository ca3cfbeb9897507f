/*
 * Renders a hot-spot image banner as a Groupie grid item, driven by the section or, when the
 * section is null, by the hot zone label. Binding builds a tab strip when there is more than one
 * prop, sizes the image from the screen width and the first prop's aspect ratio, and loads the
 * image for the first prop. Picking a tab reloads the image for that index. A touch listener
 * treats a quick press and release as a tap, maps the tap and each spot's corner coordinates into
 * scaled dp, and navigates to the link of every spot that contains the tap, also sending an
 * analytics event. Both paths share the binding, the press timestamp, and a selected-index
 * variable captured by both listeners.
 */
package com.dorritor.ja.catalogue.groupie.item

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.HotSpotsFragmentBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.hotSpots.HotSpotsTabLayout
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.loadGlideImage
import com.xwray.groupie.databinding.BindableItem
import timber.log.Timber

class ItemHotSpots(
    private var fragment: Fragment,
    private var section: CommonSectionDataBinResponse.Section?,
    private var hotZoneLabel: CommonSectionDataBinResponse.Section.ThousandsComponent.HotZoneLabel1?,
    private var sexName: String
) : BindableItem<HotSpotsFragmentBinding>() {

    override fun getLayout(): Int = R.layout.hot_spots_fragment

    /**
     * Set on every bind and read later by the listeners and the image loaders, so they act on the
     * views of the most recent bind.
     */
    var mBinding: HotSpotsFragmentBinding? = null

    /**
     * Written on ACTION_DOWN and read on ACTION_UP to measure how long the press lasted.
     */
    private var mLastDownTime: Long = 0

    /**
     * Clears the tab container first so a recycled view does not keep tabs from an earlier bind. A
     * non-null section always takes priority, and the hot zone label is used only when the section
     * is null.
     */
    override fun bind(viewBinding: HotSpotsFragmentBinding, position: Int) {
        mBinding = viewBinding
        mBinding?.layoutForTab?.removeAllViews()
        if (section != null) {
            hotZoneLabel()
        } else if (hotZoneLabel != null) {
            hotZoneLabels()
        }
    }

    /**
     * Builds the tabs, image size, image and tap handling from the hot zone label. It mirrors
     * hotZoneLabel() but reads hotZoneLabel and loads images through loadImages.
     */
    private fun hotZoneLabels() {
        // Captured by both the tab listener and the touch listener, so a tab change also changes
        // which prop's spots the next tap is tested against.
        var selectedIndex = 0
        var itemSpace: Int? = fragment.context?.resources?.displayMetrics?.widthPixels
        val params = mBinding?.hotImage?.layoutParams
        val image = mBinding?.hotImage

        // Tabs appear only for two or more props. With one prop the container is hidden and only
        // that prop's image is shown.
        if (hotZoneLabel?.props != null && hotZoneLabel?.props?.size!! > 1) {
            val list = ArrayList<String>()
            // Props with a null name are skipped, so the tab titles can be fewer than the props
            // and a tab's index may not match its prop's index.
            hotZoneLabel?.props?.forEach {
                if (it.name != null) {
                    list.add(it.name!!)
                }
            }
            // The third argument is false when titleCss is null or empty. Otherwise it is true
            // unless titleCss is exactly "1".
            val hotSpotsTabLayout = if (hotZoneLabel?.titleCss.isNullOrEmpty()) {
                fragment.context?.let { HotSpotsTabLayout(it, list, false) }
            } else {
                fragment.context?.let { HotSpotsTabLayout(it, list, hotZoneLabel?.titleCss != "1") }
            }

            hotSpotsTabLayout?.setOnItemSelectListener(object :
                HotSpotsTabLayout.OnItemSelectListener {
                override fun onItemSelect(text: String?, index: Int) {
                    selectedIndex = index
                    loadImages(mBinding?.hotImage, index)
                }
            })

            // Loads the first prop's image so the content matches the first tab before any
            // selection is made.
            loadImages(mBinding?.hotImage, 0)
            mBinding?.layoutForTab?.visibility = View.VISIBLE
            mBinding?.layoutForTab?.addView(hotSpotsTabLayout)

        } else {
            mBinding?.layoutForTab?.visibility = View.GONE
            mBinding?.layoutForTab?.removeAllViews()
        }

        // Runs for any non-empty props, including the single-prop case that skipped the tab strip.
        if (!hotZoneLabel?.props.isNullOrEmpty()) {

            if (hotZoneLabel?.hideSpace == true) {
                mBinding?.linearLayout?.setPadding(0, 0, 0, 0)
            }

            if (params != null && itemSpace != null && hotZoneLabel != null) {
                params.width = itemSpace
                // Height follows width divided by aspect ratio, for example 1080 / 1.5 = 720 px. A
                // null or zero ratio falls back to WRAP_CONTENT, which also avoids dividing by
                // zero.
                params.height = if ((hotZoneLabel?.props?.get(0)?.aspectRatio
                        ?: 0f) == 0f
                ) ViewGroup.LayoutParams.WRAP_CONTENT else (itemSpace / (hotZoneLabel?.props?.get(0)?.aspectRatio
                    ?: 0f)).toInt()
                mBinding?.hotImage?.layoutParams = params
            }
            image?.let { loadImages(it, 0) }
        }
        // Always returns true, so the image consumes every event. Consuming ACTION_DOWN is what
        // lets the same listener receive the matching ACTION_UP.
        mBinding?.hotImage?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> mLastDownTime = System.currentTimeMillis()
                MotionEvent.ACTION_UP -> {
                    // The scale is the screen width over 400, for example 1080 / 400 = 2.7. Spot
                    // coordinates are converted to dp and then multiplied by this scale before
                    // they are compared with the tap.
                    val ratio = itemSpace?.div(400f) ?: 0f
                    // The tap position is relative to the image view and is converted from px to
                    // dp with the system density.
                    val deltaX: Float = px2dp(event.x)
                    val deltaY: Float = px2dp(event.y)
                    val deltaTime = System.currentTimeMillis() - mLastDownTime
                    // A release more than 500 ms after the press is ignored, so long presses and
                    // slides do not trigger navigation.
                    if (deltaTime <= 500) {
                        val listItem = hotZoneLabel?.props?.get(selectedIndex)?.props
                        if (!listItem.isNullOrEmpty()) {
                            hotZoneLabel?.let {
                                // The loop does not stop at the first hit. Every spot whose
                                // rectangle contains the tap and has a link navigates and logs an
                                // event.
                                for (item: CommonSectionDataBinResponse.Section.Prop.PropItem in hotZoneLabel?.props?.get(
                                    selectedIndex
                                )?.props!!) {
                                    val left =
                                        item.leftTopSpot?.replace("", "")
                                    val right =
                                        item.rightBottomSpot?.replace("", "")

                                    // Each corner is a comma-separated pair. Only the first two
                                    // parts are used as x and y, and a spot with fewer than two
                                    // parts on either corner is skipped.
                                    val leftCoordinate =
                                        left?.split(",")
                                    val rightCoordinate =
                                        right?.split(",")

                                    if (leftCoordinate != null && rightCoordinate != null
                                        && leftCoordinate.size > 1
                                        && rightCoordinate.size > 1
                                    ) {
                                        // A non-numeric coordinate makes toFloat throw. The catch
                                        // logs it and moves on to the next spot instead of
                                        // aborting the whole tap.
                                        try {
                                            // Worked example with density 3 and width 1080:
                                            // corners "100,50" and "200,150" give x bounds 90..180
                                            // and y bounds 45..135 dp. A tap at (300, 300) px is
                                            // (100, 100) dp, which falls inside.
                                            if (deltaX >= px2dp(leftCoordinate[0].toFloat()) * ratio &&
                                                deltaX <= px2dp(rightCoordinate[0].toFloat()) * ratio
                                            ) {
                                                if (deltaY >= px2dp(leftCoordinate[1].toFloat()) * ratio &&
                                                    deltaY <= px2dp(rightCoordinate[1].toFloat()) * ratio
                                                ) {
                                                    if (!item.link.isNullOrEmpty() && item.link!!.isNotEmpty()) {
                                                        Timber.d(item.link)
                                                        CMSNavUtils.nav(item.link!!, fragment)
                                                        // The analytics event is sent only when sexName is
                                                        // non-empty, and it uses the binding root's context.
                                                        if (sexName.isNotEmpty() && sexName != "") {
                                                            mBinding?.root?.context?.let { it1 ->
                                                                FirebaseHelper(
                                                                    it1
                                                                ).sendHomeGAEvent(sexName, item.link!!)
                                                            }
                                                        }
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
                }
                else -> false
            }
            true
        }
    }

    /**
     * Builds the same tabs, sizing, image and tap handling as hotZoneLabels(), but from section,
     * and loads images through loadImage.
     */
    private fun hotZoneLabel() {
        var selectedIndex = 0
        var itemSpace: Int? = fragment.context?.resources?.displayMetrics?.widthPixels
        val params = mBinding?.hotImage?.layoutParams
        val image = mBinding?.hotImage

        // Uses the same rule as the label path: the tab strip is shown only when section has more
        // than one prop.
        if (section?.props != null && (section?.props?.size!!) > 1) {
            val list = ArrayList<String>()
            section?.props?.forEach {
                if (it.name != null) {
                    list.add(it.name!!)
                }
            }
            val hotSpotsTabLayout = if (section?.titleCss.isNullOrEmpty()) {
                fragment.context?.let { HotSpotsTabLayout(it, list, false) }
            } else {
                fragment.context?.let { HotSpotsTabLayout(it, list, section?.titleCss != "1") }
            }

            hotSpotsTabLayout?.setOnItemSelectListener(object :
                HotSpotsTabLayout.OnItemSelectListener {
                override fun onItemSelect(text: String?, index: Int) {
                    selectedIndex = index
                    loadImage(mBinding?.hotImage, index)
                }
            })

            loadImage(mBinding?.hotImage, 0)
            mBinding?.layoutForTab?.visibility = View.VISIBLE
            mBinding?.layoutForTab?.addView(hotSpotsTabLayout)

        } else {
            mBinding?.layoutForTab?.visibility = View.GONE
            mBinding?.layoutForTab?.removeAllViews()
        }

        if (section?.props != null && !section?.props.isNullOrEmpty()) {

            if (section?.hideSpace == true) {
                mBinding?.linearLayout?.setPadding(0, 0, 0, 0)
            }

            if (params != null && itemSpace != null && section != null) {
                params.width = itemSpace
                params.height = if ((section?.props?.get(0)?.aspectRatio
                        ?: 0f) == 0f
                ) ViewGroup.LayoutParams.WRAP_CONTENT else (itemSpace / (section?.props?.get(0)?.aspectRatio
                    ?: 0f)).toInt()
                mBinding?.hotImage?.layoutParams = params
            }
            image?.let { loadImage(it, 0) }
        }

        mBinding?.hotImage?.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mLastDownTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    // Calculating clicked point based on resolution
                    val ratio = itemSpace?.div(400f) ?: 0f

                    val deltaX: Float = px2dp(event.x)
                    val deltaY: Float = px2dp(event.y)

                    val deltaTime = System.currentTimeMillis() - mLastDownTime

                    // Only handle when clicking, do not respond if sliding.
                    if (deltaTime <= 500) {
                        // Only a null list of spot items for the selected prop skips the loop. An
                        // empty list simply produces no matches.
                        section?.let {
                            val prop =
                                section?.props?.get(selectedIndex)?.props
                            if (prop != null) {
                                for (item: CommonSectionDataBinResponse.Section.Prop.PropItem in section?.props?.get(selectedIndex)?.props!!) {

                                    val left = item.leftTopSpot?.replace("", "")
                                    val right = item.rightBottomSpot?.replace("", "")

                                    val leftCoordinate = left?.split(",")
                                    val rightCoordinate = right?.split(",")

                                    if (leftCoordinate!= null && rightCoordinate != null
                                        && leftCoordinate.size > 1
                                        && rightCoordinate.size > 1
                                    ) {
                                        try {
                                            if (deltaX >= px2dp(leftCoordinate[0].toFloat()) * ratio &&
                                                deltaX <= px2dp(rightCoordinate[0].toFloat())*ratio
                                            ) {
                                                if (deltaY >= px2dp(leftCoordinate[1].toFloat())*ratio &&
                                                    deltaY <= px2dp(rightCoordinate[1].toFloat())*ratio
                                                ) {
                                                    if (item.link != null && item.link!!.length > 0) {
                                                        Timber.d(item.link)
                                                        item.link?.let { it1 ->
                                                            CMSNavUtils.nav(
                                                                it1,
                                                                fragment
                                                            )
                                                        }
                                                        // Navigation happens first for any non-empty link.
                                                        // The analytics event also needs a non-empty sexName
                                                        // and a bound root view.
                                                        if (sexName != null && sexName != "") {
                                                            mBinding?.root?.context?.let { it1 ->
                                                                FirebaseHelper(it1)
                                                                    .sendHomeGAEvent(
                                                                        sexName,
                                                                        item.link!!
                                                                    )
                                                            }
                                                        }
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
                }
                else -> false
            }
            true
        }
    }

    /**
     * Used by the section path. It reads the image URL of the prop at the given index and falls
     * back to an empty string when props or the URL is null.
     */
    fun loadImage(imageView: ImageView?, index: Int) {
        val imageUrl: String = section?.props?.get(index)?.urlPath ?: ""
        mBinding?.root?.let { it.loadGlideImage(imageView, imageUrl) }
    }

    /**
     * Used by the hot zone label path and mirrors loadImage, but reads from hotZoneLabel's props.
     */
    fun loadImages(imageView: ImageView?, index: Int) {
        val imageUrl: String = hotZoneLabel?.props?.get(index)?.urlPath ?: ""
        mBinding?.root?.let { it.loadGlideImage(imageView, imageUrl) }
    }

    /**
     * Uses the system display density, not the fragment's context. For example, 300 px at density
     * 3 gives 100.
     */
    private fun px2dp(pxValue: Float): Float {
        return pxValue / Resources.getSystem().displayMetrics.density
    }

    /**
     * Always returns 6, whatever the grid's span count or the position.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
