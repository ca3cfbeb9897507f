/*
 * Shows a CMS image with tappable hot spots and, when there are several images, a row of tabs to
 * switch between them. onCreate uses the "from" and "position" arguments to pick data from the
 * activity-scoped CMSViewModel, storing either a section or a hot-zone label. onViewCreated then
 * takes the section path through hotZoneLabel() or the label path through hotZoneLabels(). Both
 * paths load images through load(), size a single image to the screen width, and install one touch
 * listener. That listener maps a short tap onto hot-spot rectangles laid out in a 400-unit-wide
 * design and passes the matching link to CMSNavUtils.nav.
 */
package com.dorritor.ja.catalogue.presentation.components.hotSpots

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.ThousandsComponent.HotZoneLabel1
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.dataViewModel.CMSViewModel
import com.dorritor.ja.catalogue.databinding.HotSpotsFragmentBinding
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HotSpotsFragment : Hilt_HotSpotsFragment() {
    companion object {
        /**
         * Returns a fragment with no arguments, so onCreate leaves both section and hotZoneLabel
         * null and onViewCreated takes the hotZoneLabels path, which then shows nothing; content
         * needs arguments carrying from and position.
         */
        fun newInstance(): HotSpotsFragment {
            return HotSpotsFragment()
        }
    }

    /**
     * Assigned in onCreateView; the tab layout is added to its layoutForTab container, so it must
     * not be read before the view exists.
     */
    private lateinit var binding: HotSpotsFragmentBinding

    /**
     * Set by onCreate for from 1, 2 or 4; when non-null, onViewCreated renders through
     * hotZoneLabel(), and loadImage dereferences it with !!.
     */
    private var section: CommonSectionDataBinResponse.Section? = null

    /**
     * Set only for from 12 with a position inside thousandsComponents; read by hotZoneLabels() and
     * by loadImages(), which requires it to be non-null.
     */
    private var hotZoneLabel: HotZoneLabel1? = null

    /**
     * Time of the latest ACTION_DOWN on the image, compared on ACTION_UP to tell a tap of at most
     * 500 ms from a longer press.
     */
    private var mLastDownTime = 0L

    /**
     * Index of this component within its CMS data, taken from the arguments; stays -1 when the
     * argument is absent.
     */
    private var position = -1

    /**
     * Scoped to the host activity, so this fragment reads the same CMSViewModel instance as the
     * activity and its other fragments.
     */
    private val cmsViewModel by activityViewModels<CMSViewModel>()

    private var lTwoCode = ""


    /**
     * Resolves the data once per creation. From 1, 2 and 4 fetch a section from the view model,
     * with 2 used only when lTwoCode is present. From 12 takes the HotZoneLabel of the component
     * at position. Any other value leaves both fields null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val lTwoCode = it.getString("lTwoCode")
            position = it.getInt("position", -1)
            val from = it.getInt("from", -1)
            if(from == 1){
                section = cmsViewModel.getDataForHome(position)
            }else if(from == 2){
                section = lTwoCode?.let { code -> cmsViewModel.getDataForL2(code,position) }
            }else if(from == 4){
                section = cmsViewModel.getDataForL4(position)
            }else if(from==12&&cmsViewModel.thousandsProductGroupData!=null){
                cmsViewModel.thousandsProductGroupData?.thousandsComponents?.let{
                    // The range check keeps a missing position of -1 or an out-of-range one from
                    // indexing.
                    if(it.isNotEmpty()&&position >= 0&&it.size > position) {
                        hotZoneLabel = it[position].HotZoneLabel
                    }
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root itself.
        binding =  DataBindingUtil.inflate(inflater,R.layout.hot_spots_fragment, container, false)
        return binding.root
    }

    /**
     * The rendering path depends on which field onCreate filled. A set section wins; otherwise the
     * label path runs even when hotZoneLabel is null, and then it only installs the touch
     * listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("HotSpotsFragment onViewCreated")
        // Both views are nullable here, and every later use reaches them through safe calls or a
        // null check.
        val imageView = getView()?.findViewById<ImageView>(R.id.hot_image)
        val linerLayout = getView()?.findViewById<LinearLayout>(R.id.linearLayout)
        if(section != null) {
            hotZoneLabel(imageView, linerLayout)
        }
        else hotZoneLabels(imageView, linerLayout)
    }


    /**
     * Renders the hot-zone label path. With more than one prop it builds a tab for each named prop
     * and shows prop 0. With exactly one prop it shows that image at full device width. In both
     * cases taps are tested against the hot spots of the prop at selectedIndex.
     */
    private fun hotZoneLabels(imageView: ImageView?, linerLayout: LinearLayout?) {
        val deviceWidth = context?.resources?.displayMetrics?.widthPixels
        var layoutParams = imageView?.layoutParams
        var hotSpotsTabLayout: HotSpotsTabLayout? = null
        // Captured by both the tab listener and the touch listener, so a tab change also switches
        // which prop's hot spots the next tap is tested against.
        var selectedIndex = 0
        var list: ArrayList<String> = arrayListOf()
        hotZoneLabel?.props?.let {
            if (it.size > 1) {
                it.let {
                    // Collects tab titles in prop order, skipping props whose name is null.
                    it.forEach { item ->
                        item.name?.let { name ->
                            list.add(name)
                        }
                    }
                }
                // Null when the fragment has no context; otherwise a tab layout built from the
                // collected names.
                hotSpotsTabLayout = context?.let { context ->
                    if (!hotZoneLabel!!.titleCss.isNullOrEmpty()) {
                        HotSpotsTabLayout(context, list, hotZoneLabel!!.titleCss != "1")
                    }
                    HotSpotsTabLayout(context, list, false)
                }

                hotSpotsTabLayout?.setOnItemSelectListener(object :
                    HotSpotsTabLayout.OnItemSelectListener {
                    // The tab index both updates selectedIndex and reloads the image of that prop.
                    override fun onItemSelect(name: String?, index: Int) {
                        selectedIndex = index
                        loadImages(imageView, index)
                    }

                })
                // Shows the first prop before any tab is chosen, matching the initial
                // selectedIndex of 0.
                loadImages(imageView, 0)

                binding.layoutForTab.addView(hotSpotsTabLayout)

            }
        }
        hotZoneLabel?.props?.let {
            // A single prop gets no tabs and is sized from its aspect ratio; with several props
            // the image keeps the size given by the layout.
            if (it.size == 1) {
                    // A true hideSpace removes the container's padding so the image spans edge to
                    // edge; false or null keeps the padding.
                    hotZoneLabel?.hideSpace?.let { hideSpace ->
                        if (hideSpace) {
                            linerLayout?.setPadding(0, 0, 0, 0)
                        }
                    }
                imageView?.let {
                    loadImages(imageView, 0)
                }

                layoutParams?.let { layoutParams ->
                    deviceWidth?.let { deviceWidth ->
                        hotZoneLabel?.let { hotZoneLabel ->
                            layoutParams.width = deviceWidth
                            // Height is the width divided by aspectRatio, so 1080 px at ratio 2.0
                            // gives 540 px; a null or zero ratio falls back to WRAP_CONTENT, which
                            // also avoids a division by zero.
                            hotZoneLabel.props?.get(0)?.aspectRatio.let { aspectRatio ->
                                layoutParams.height = if((aspectRatio ?: 0f) == 0f) WindowManager.LayoutParams.WRAP_CONTENT else(deviceWidth/(aspectRatio?:0f)).toInt()
                            }
                            // Assigning layoutParams makes the view request a new layout with the
                            // changed size.
                            imageView?.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
        imageView?.let {
            val deviceWidth = deviceWidth

            imageView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    // Only DOWN and UP are handled; other actions change nothing, and the DOWN
                    // time stays until the next press.
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mLastDownTime = System.currentTimeMillis()
                        }
                        MotionEvent.ACTION_UP -> {

                            //当最后一次down和up的时间差不超过500ms，则触发点击事件
                            if (System.currentTimeMillis() - mLastDownTime <= 500) {
                                //热区坐标按400宽的设计稿换算
                                val percent = deviceWidth!! / 400f
                                // Example: on a 1080 px wide screen percent is 2.7, so a spot from
                                // 100 to 300 in design units spans 270 to 810 px. Because the
                                // touch point and the spot are divided by the same density, the
                                // test is effectively in pixels, and a tap at 540 px hits.
                                val x = px2dp(event.x)
                                val y = px2dp(event.y)
                                hotZoneLabel?.let {

                                    // Hot spots come from the selected prop of hotZoneLabel; an
                                    // absent list skips the hit test.
                                    val props = it.props?.get(selectedIndex)?.props ?: return@let
                                    for (item in props) {
                                        // Each spot string is read as "x,y"; only the first two
                                        // comma-separated parts are used.
                                        var left = item.leftTopSpot?.replace("", "")
                                        var right = item.rightBottomSpot?.replace("", "")
                                        var leftCoordinate = left?.split(",")
                                        var rightCoordinate = right?.split(",")
                                        if (leftCoordinate != null && leftCoordinate.size > 1) {
                                            if (rightCoordinate != null && rightCoordinate.size > 1) {
                                                try {

                                                    // Both corners count as inside, and the test needs
                                                    // left <= right and top <= bottom; a reversed
                                                    // rectangle can never be hit.
                                                    if (x >= px2dp(leftCoordinate!![0].toFloat()) * percent && x <= px2dp(
                                                            rightCoordinate!![0].toFloat()
                                                        ) * percent &&
                                                        y >= px2dp(leftCoordinate!![1].toFloat()) * percent && y <= px2dp(
                                                            rightCoordinate!![1].toFloat()
                                                        ) * percent
                                                    ) {
                                                        //在热区范围内
                                                        val link = item.link
                                                        if (link != null && link.isNotEmpty()) {
                                                            Timber.d(link)
                                                            // Receives the raw link and this fragment; how the
                                                            // link is interpreted is left to CMSNavUtils.
                                                            CMSNavUtils.nav(link,this@HotSpotsFragment)
                                                        }
                                                    }

                                                } catch (e: Exception) {
                                                    // A coordinate that is not a number makes toFloat
                                                    // throw NumberFormatException; the error is logged
                                                    // and the loop moves on to the next spot.
                                                    Timber.d("The server returns abnormal data")
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                    // Returning true consumes every event, which keeps ACTION_UP coming to this
                    // listener after ACTION_DOWN and bypasses the ImageView's own click handling.
                    return true
                }

            })
        }
    }

    /**
     * Same rendering and tap handling as hotZoneLabels, but driven by section, with images loaded
     * through loadImage.
     */
    private fun hotZoneLabel(imageView: ImageView?, linerLayout: LinearLayout?) {
        val deviceWidth = context?.resources?.displayMetrics?.widthPixels
        var layoutParams = imageView?.layoutParams
        var hotSpotsTabLayout: HotSpotsTabLayout? = null
        // Shared by the tab listener and the touch listener, as in hotZoneLabels.
        var selectedIndex = 0
        var list: ArrayList<String> = arrayListOf()
        section?.let { section->
            section.props?.let {
                if (it.size > 1) {
                    it.let {
                        it.forEach { item ->
                            item.name?.let { name ->
                                list.add(name)
                            }
                        }
                    }
                    hotSpotsTabLayout = context?.let { context ->
                        if (!section.titleCss.isNullOrEmpty()) {
                            HotSpotsTabLayout(context, list, section.titleCss != "1")
                        }
                        HotSpotsTabLayout(context, list, false)
                    }

                    hotSpotsTabLayout?.setOnItemSelectListener(object :
                        HotSpotsTabLayout.OnItemSelectListener {
                        override fun onItemSelect(name: String?, index: Int) {
                            selectedIndex = index
                            loadImage(imageView, index)
                        }

                    })
                    loadImage(imageView, 0)

                    binding.layoutForTab.addView(hotSpotsTabLayout)

                }
            }


            section.props?.let {
                if (it.size == 1) {
                    section.hideSpace?.let { hideSpace ->
                        if (hideSpace) {
                            linerLayout?.setPadding(0, 0, 0, 0)
                        }
                    }
                    imageView?.let {
                        loadImage(imageView, 0)
                    }

                    layoutParams?.let { layoutParams ->
                        deviceWidth?.let { deviceWidth ->
                            section?.let { hotZoneLabel ->
                                layoutParams.width = deviceWidth
                                hotZoneLabel.props?.get(0)?.aspectRatio.let { aspectRatio ->
                                    layoutParams.height = if((aspectRatio ?: 0f) == 0f) WindowManager.LayoutParams.WRAP_CONTENT else(deviceWidth/(aspectRatio?:0f)).toInt()
                                }
                                imageView?.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
        }
        imageView?.let {
            val deviceWidth = deviceWidth

            imageView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mLastDownTime = System.currentTimeMillis()
                        }
                        MotionEvent.ACTION_UP -> {

                            //当最后一次down和up的时间差不超过500ms，则触发点击事件
                            if (System.currentTimeMillis() - mLastDownTime <= 500) {
                                //热区坐标按400宽的设计稿换算
                                val percent = deviceWidth!! / 400f
                                // px2dp divides by the system density, the same divisor applied to
                                // the spot coordinates below, so the comparison does not depend on
                                // density.
                                val x = px2dp(event.x)
                                val y = px2dp(event.y)
                                section?.let {section->
                                    val props = section.props?.get(selectedIndex)?.props ?: return@let
                                    for (item in props) {
                                        var left = item.leftTopSpot?.replace("", "")
                                        var right = item.rightBottomSpot?.replace("", "")
                                        var leftCoordinate = left?.split(",")
                                        var rightCoordinate = right?.split(",")
                                        // A corner needs at least an x and a y after splitting on
                                        // commas. Null spot strings skip that hot spot.
                                        if (leftCoordinate != null && leftCoordinate.size > 1) {
                                            if (rightCoordinate != null && rightCoordinate.size > 1) {
                                                try {

                                                    if (x >= px2dp(leftCoordinate!![0].toFloat()) * percent && x <= px2dp(
                                                            rightCoordinate!![0].toFloat()
                                                        ) * percent &&
                                                        y >= px2dp(leftCoordinate!![1].toFloat()) * percent && y <= px2dp(
                                                            rightCoordinate!![1].toFloat()
                                                        ) * percent
                                                    ) {
                                                        //在热区范围内
                                                        val link = item.link
                                                        if (link != null && link.isNotEmpty()) {
                                                            Timber.d(link)
                                                            CMSNavUtils.nav(link,this@HotSpotsFragment)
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
                    }
                    return true
                }

            })
        }
    }

    /**
     * Divides by the density from Resources.getSystem(), so at density 3.0 a value of 300 becomes
     * 100; any density set on the fragment's own context is not used.
     */
    private  fun px2dp(pxValue: Float): Float {
        val s = Resources.getSystem()
        return pxValue / s.getDisplayMetrics().density
    }

    /**
     * Appends the prop's urlPath to Constant.IMAGE_BASE_URL. Requires section to be non-null and
     * index to be within its props.
     */
    private fun loadImage(imageView: ImageView?, index: Int) {
        load(Constant.IMAGE_BASE_URL + section!!.props?.get(index)?.urlPath, imageView)

    }


    /**
     * Label-path counterpart of loadImage. Requires hotZoneLabel to be non-null and index to be
     * within its props.
     */
    private fun loadImages(imageView: ImageView?, index: Int) {
        load(Constant.IMAGE_BASE_URL + hotZoneLabel!!.props?.get(index)?.urlPath, imageView)

    }

    /**
     * Glide.with(this) ties the request to this fragment's lifecycle. Both branches prefer RGB_565
     * decoding, which takes 2 bytes per pixel instead of 4 and drops alpha; below API 26 the
     * memory cache is also skipped.
     */
    private fun load(url: String, imageView: ImageView?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            imageView?.let {
                Glide.with(this)
                    .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .asDrawable()
                    .load(url).skipMemoryCache(true)// 不使用内存缓存(也就是只使用DISK缓存)
                    .into(imageView)
            }
        } else {
            imageView?.let {
                Glide.with(this)
                    .applyDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                    .asDrawable()
                    .load(url).into(imageView)
            }
        }
    }



}
