/*
 * Shows a looping image carousel from an inflated layout that holds a ViewPager, a row of
 * indicator dots and left and right buttons. setImages stores the images, builds one dot per image
 * and installs an adapter that reports maxPage virtual pages. It starts at a middle page that maps
 * to image 0, and getRealPosition turns any virtual page back into an image index. Auto-play posts
 * a task on a Handler every DELAY_TIME milliseconds; the task advances only while both
 * isResumePlay and isAutoPlay are true. setImages must run before startAutoPlay, since the timer
 * needs more than one image and getRealPosition divides by dataSize.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R

class HomeDialogBanner : FrameLayout {

    private var viewPager: ViewPager? = null
    private var indicator: LinearLayout? = null
    private var leftBtn: ImageView? = null
    private var rightBtn: ImageView? = null

    /**
     * The divisor in getRealPosition stays 0 until setImages receives a non-empty list.
     */
    private var dataSize = 0
    /**
     * This virtual page shows image 0.
     */
    private var startPosition = 0
    /**
     * The virtual page that the buttons and the task step from; it is resynced when a swipe
     * settles.
     */
    private var currentItem = 0
    /**
     * getCount reads this value on every call.
     */
    private var maxPage = MAX_VALUE
    private var isResumePlay = false // 页面在resume状态
    private var isAutoPlay = false // 开启自动播放标志
    private var mContext: Context? = null

    private val listIndicator = ArrayList<ImageView>()
    private val listUrl = arrayListOf<Any>()
    /**
     * Handler() binds to the looper of the thread that builds the view, so task runs on that
     * thread.
     */
    private val mHandler = Handler()
    private var clickListener : (Int) -> Unit = {}

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        mContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.home_dialog_banner, this, true)
        viewPager = view.findViewById(R.id.viewPager)
        indicator = view.findViewById(R.id.indicator)

        leftBtn= view.findViewById(R.id.left)
        rightBtn= view.findViewById(R.id.right)
        // Every tap cancels the pending tick. A page moves and the timer restarts only in
        // auto-play mode, so otherwise the buttons just stop the timer.
        leftBtn?.setOnClickListener {
            pausePlay()
            if(isAutoPlay){
                viewPager?.setCurrentItem(--currentItem)
                resumePlay()
            }
        }
        rightBtn?.setOnClickListener {
            pausePlay()
            if(isAutoPlay){
                viewPager?.setCurrentItem(++currentItem)
                resumePlay()
            }
        }
    }

    fun setClickListener(c : (Int) -> Unit):HomeDialogBanner{
        clickListener = c
        return this
    }

    fun setImages(imagesUrl: List<Any>?): HomeDialogBanner {
        // A null or empty list leaves the current images, dots and adapter unchanged.
        if (imagesUrl == null || imagesUrl.isEmpty()) return this
        setImageList(imagesUrl)
        setData()
        return this
    }

    fun setMaxValue(maxPage: Int) {
        this.maxPage = maxPage
    }

    // set image resource
    private fun setImageList(imagesUrl: List<Any>): Boolean {
        dataSize = imagesUrl.size
        createIndicator()
        listUrl.clear()
        listUrl.addAll(imagesUrl)
        return false
    }

    // image indicator
    private fun createIndicator() {
        // Old dots are cleared first so that repeated setImages calls do not pile them up.
        listIndicator.clear()
        indicator?.removeAllViews()
        for (i in 0 until dataSize) {
            val imageView = ImageView(context)
            val layoutParams = LinearLayout.LayoutParams(INDICATOR_WIDTH, INDICATOR_HEIGHT)
            layoutParams.leftMargin = INDICATOR_MARGIN
            layoutParams.rightMargin = INDICATOR_MARGIN
            // The first dot starts selected because startPosition shows image 0.
            if (i == 0) {
                imageView.setImageResource(INDICATOR_SELECTED_RES)
            } else {
                imageView.setImageResource(INDICATOR_UNSELECTED_RES)
            }
            indicator?.addView(imageView, layoutParams)
            listIndicator.add(imageView)
        }

    }

    // set data
    private fun setData() {
        // The start is rounded down to a multiple of dataSize. For 3 images this is 5000 - 5000 %
        // 3 = 4998, which leaves room to scroll both ways.
        startPosition = MAX_VALUE / 2 - MAX_VALUE / 2 % dataSize
        currentItem = startPosition
        viewPager?.adapter = BannerPagerAdapter()
        viewPager?.isFocusable = true
        viewPager?.currentItem = currentItem
        viewPager?.addOnPageChangeListener(PageChangedListener())
        indicator?.gravity = Gravity.CENTER
    }

    // auto start
    fun startAutoPlay() {
        // With one image nothing is shown and the timer does not start.
        if (listUrl.size > 1) {
            indicator?.visibility = View.VISIBLE
            leftBtn?.visibility= View.VISIBLE
            rightBtn?.visibility= View.VISIBLE
            isAutoPlay = true
            resumePlay()
        }

    }

    fun stopAutoPlay() {
        isAutoPlay = false
        pausePlay()
    }

    fun isStart(): Boolean {
        return isAutoPlay
    }

    fun isInit() : Boolean {
        return listUrl.size > 0
    }

    private fun resumePlay() {
        isResumePlay = true
        // Removing the task before posting it keeps at most one tick pending.
        mHandler.removeCallbacks(task)
        mHandler.postDelayed(task, DELAY_TIME)
    }

    private fun pausePlay() {
        isResumePlay = false
        mHandler.removeCallbacks(task)
    }

    inner class PageChangedListener : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(i: Int, v: Float, i1: Int) {

        }

        /**
         * Dots are chosen by image index, not by virtual page.
         */
        override fun onPageSelected(position: Int) {
            val newPosition = getRealPosition(position)
            for (i in listIndicator.indices) {
                if (newPosition == i) {
                    listIndicator[i].setImageResource(INDICATOR_SELECTED_RES)
                } else {
                    listIndicator[i].setImageResource(INDICATOR_UNSELECTED_RES)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager.SCROLL_STATE_IDLE -> {
                }
                ViewPager.SCROLL_STATE_DRAGGING -> {
                    // The timer is cancelled while the user drags.
                    pausePlay()
                }
                ViewPager.SCROLL_STATE_SETTLING -> {
                    if (isAutoPlay) {
                        // currentItem follows the page the swipe lands on, so the next tick
                        // continues from there.
                        currentItem = viewPager?.currentItem ?: 0
                        resumePlay()
                    }
                }
            }
        }
    }

    /**
     * For example, with 3 images and startPosition 4998: page 5003 gives an offset of 5, so image
     * 2. Page 4996 gives an offset of -2 and su of 2, so image 1. Page 4995 gives su of 0, so
     * image 0.
     */
    fun getRealPosition(position: Int): Int {
        val offset = position - startPosition
        return if (offset >= 0) {
            offset % dataSize
        } else {
            val su = Math.abs(offset) % dataSize
            if (su == 0) {
                0
            } else {
                dataSize - su
            }
        }
    }

    private val task = object : Runnable {
        override fun run() {
            // The task reposts itself only while both flags are set. Clearing either flag ends the
            // loop at the next tick, and pausePlay also removes the pending post.
            if (isResumePlay && isAutoPlay) {
                currentItem++
                viewPager?.currentItem = currentItem
                mHandler.postDelayed(this, DELAY_TIME.toLong())
            }
        }
    }

    inner class BannerPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return maxPage
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(mContext)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP

            imageView.setOnClickListener {
                // The listener receives the image index, not the virtual page.
                clickListener(getRealPosition(position))
            }

            container.addView(imageView)
            // The listUrl entry is given to Glide as the model, so list items can be any type
            // Glide can load.
            Glide.with(context)
                .load(listUrl[getRealPosition(position)])
                .into(imageView)
            return imageView
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // This removes the ImageView that instantiateItem returned for this page.
            container.removeView(`object` as View?)
        }
    }

    companion object {

        private const val DELAY_TIME = 5000L

        private const val INDICATOR_WIDTH = 20

        private const val INDICATOR_HEIGHT = 20

        private const val INDICATOR_MARGIN = 5

        private val INDICATOR_SELECTED_RES = R.drawable.gui_banner_gray_radius

        private val INDICATOR_UNSELECTED_RES = R.drawable.gui_banner_white_radius

        private const val MAX_VALUE = 10000
    }
}
