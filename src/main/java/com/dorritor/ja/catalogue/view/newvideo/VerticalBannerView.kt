/*
 * Builds a looping banner: a ViewPager2, vertical unless changed, that shows image or video items,
 * with an optional page counter or dot indicator and timed auto-advance. Callers set options
 * through chained setters and then call setDataList, which builds the pager, adapter and indicator
 * from those options, so options changed later apply only on the next setDataList. Pager indexes 0
 * and size+1 are treated as edge pages: when a scroll settles on one, the pager jumps without
 * animation to the matching real page, and toRealPosition turns pager indexes into 0-based item
 * indexes for the indicator and counter. Auto-advance is a Runnable that reposts itself through
 * postDelayed. It is restarted on page selections and on attach, and stopped on detach.
 */
package com.dorritor.ja.catalogue.view.newvideo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.DeepCloneUtil
import com.dorritor.ja.catalogue.utils.visibilityOrGone
import com.dorritor.ja.catalogue.view.newvideo.indicator.PageIndicatorView
import com.dorritor.ja.catalogue.view.newvideo.indicator.animation.type.AnimationType
import com.dorritor.ja.catalogue.view.newvideo.indicator.draw.data.Orientation
import com.dorritor.ja.catalogue.view.video.ExoVideoView

class VerticalBannerView : RelativeLayout {

    private lateinit var contentVP: ViewPager2

    /**
     * Auto-advance runs only when this flag is set and there is more than one item; see
     * isAutoPlay().
     */
    private var isAutoPlay: Boolean = false
    private var onlyImg: Boolean = false
    /**
     * Passed to the built-in adapter as largeMode.
     */
    private var l4: Boolean = false
    private var isShowDot: Boolean = false
    private var isShowNum: Boolean = false
    private var offsetNum: Int = 0
    /**
     * Tells stopTurning whether task is pending, so removeCallbacks runs only after startTurning
     * has posted it.
     */
    private var isTaskPostDelayed: Boolean = false
    private var isShowRightLeftBtn: Boolean = false
    /**
     * Passed unchanged to the built-in adapter as imageHeight; stays -1 unless setImageHeight is
     * called.
     */
    private var mHeight = -1
    private var currentNum = -1

    private var orientation = ViewPager2.ORIENTATION_VERTICAL

    /**
     * Milliseconds before the first auto-advance after startTurning, and between later advances.
     */
    private var mAutoTurningTime: Long = 3000

    private var indicator: PageIndicatorView? = null
    private var numText: TextView? = null
    /**
     * When set, it replaces the built-in adapter and videoOrImgAdapter is never created, so the
     * item listeners below are not wired.
     */
    private var customAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    /**
     * A deep copy of the list given to setDataList, kept unchanged so that setChipUrl("") can
     * restore the original items.
     */
    private var initData = ArrayList<ImgOrVideoData>()

    /**
     * The items on show. After setDataList this is the caller's own list object, not a copy.
     */
    private var contentData = ArrayList<ImgOrVideoData>()

    private lateinit var videoOrImgAdapter: NewVideoOrImgAdapter

    var itemClickListener: (Int, Boolean) -> Unit = { _, _ -> }
    var itemSkipBtnClickListener: (Int) -> Unit = {}
    var  itemMainLinkClickListener: (String) -> Unit = {}



    /**
     * Unlike the two setters below, this one returns the view for chaining.
     */
    fun setOnItemClickListener(e: (Int, Boolean) -> Unit): VerticalBannerView {
        itemClickListener = e
        return this
    }

    fun setOnItemSkipBtnClickListener(e: (Int) -> Unit) {
        itemSkipBtnClickListener = e
    }
    fun setOnItemMainLinkClickListener(e: (String) -> Unit) {
        this.itemMainLinkClickListener = e
    }

    /**
     * init reads no attribute values, so both constructors leave the view in the same state.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }


    private fun init(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfiniteBannerView)

        typedArray.recycle()
    }


    /**
     * Takes a raw pager index: real item i sits at index i + 1.
     */
    fun selectViewPager(nextPosition: Int) {
        contentVP.setCurrentItem(nextPosition, false)
    }

    private fun initContentVP(context: Context) {
        // Drops any earlier pager, counter or dots, so a repeated setDataList rebuilds everything.
        removeAllViews()
        currentNum = contentData.size
        contentVP = ViewPager2(context)
        contentVP.orientation = orientation

        customAdapter?.let {
            contentVP.adapter = customAdapter
        } ?: run {

            videoOrImgAdapter = NewVideoOrImgAdapter(imageHeight = mHeight, onlyImg = onlyImg, largeMode = l4)
            videoOrImgAdapter.setData(contentData)
            // The adapter reports a pager index, and the pager jumps to it without animation.
            videoOrImgAdapter.setOnCloseListener {
                contentVP.setCurrentItem(it, false)
            }
            contentVP.adapter = videoOrImgAdapter
            videoOrImgAdapter.setOnItemClickListener { position, isClick ->
                itemClickListener(position, isClick)
            }
            videoOrImgAdapter.setOnItemSkipBtnClickListener {
                itemSkipBtnClickListener(it)
            }
            videoOrImgAdapter.setOnItemMainLinkClickListener { itemMainLinkClickListener(it) }
        }


        // Starts on the first real page. The callback is registered after this call, so its
        // tempPosition starts at 1 to match.
        contentVP.setCurrentItem(1, false)
        // Mapping for offsetNum: -1 gives the ViewPager2 default, a positive value is used as-is,
        // and 0 (the default) or any other negative value falls back to the full data size, or to
        // the ViewPager2 default when there is no data.
        contentVP.offscreenPageLimit = if (offsetNum == -1) {
            ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        } else {
            if (offsetNum > 0) {
                offsetNum
            } else {

                if (contentData.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else contentData.size
            }
        }

        contentVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            // Last selected raw index, read when a drag starts and when scrolling stops.
            private var tempPosition = 1

            // False when a drag starts from an edge page, so the selection made by the wrap jump
            // does not update the indicator or restart the timer.
            private var isBeginPagerChange = true

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isBeginPagerChange = !(tempPosition == 0 || tempPosition == contentData.size + 1)
                    }
                    // With 3 items, settling on 0 jumps to raw 3 (the last real page) and settling
                    // on 4 jumps to raw 1.
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        if (tempPosition == 0) {
                            // 滑动到了头的位置,瞬时切换到真实的最后一页
                            contentVP.setCurrentItem(contentData.size + tempPosition, false)
                        } else if (tempPosition == contentData.size + 1) {
                            // 滑动到了尾部,瞬时切换到真实的第一页,这循环
                            contentVP.setCurrentItem(1, false)
                        }
                    }
                }
                // The indicator gets every scroll state, including those of the jumps above.
                indicator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Edge pages map to real items, so the dots animate as if the loop were seamless.
                indicator?.onPageScrolled(toRealPosition(position), positionOffset) //圆点动画
            }

            override fun onPageSelected(position: Int) {
                tempPosition = position
                // Each accepted selection updates the counter, e.g. raw 2 of 3 items shows "2 |
                // 3", and startTurning restarts the full delay. The task itself checks isAutoPlay,
                // so nothing advances unless auto-play is on.
                if (isBeginPagerChange) {
                    val realPosition = toRealPosition(position)
                    indicator?.onPageSelected(realPosition)
                    numText?.let {
                        val num = realPosition + 1
                        it.text = "$num | ${contentData.size}"
                    }
                    startTurning()
                }
            }
        })

        // The pager fills the whole layout, and the counter or dots are added on top of it later.
        val lpc = LayoutParams(0, 0)
        lpc.width = LayoutParams.MATCH_PARENT
        lpc.height = LayoutParams.MATCH_PARENT
        contentVP.layoutParams = lpc
        addView(contentVP)
    }

    /**
     * The raw pager index, edge pages included, not the 0-based item index.
     */
    val position: Int
        get() = contentVP.currentItem

    /**
     * Maps raw indexes 1..size to 0..size-1, size+1 to 0, and 0 or anything else out of range to
     * size-1. With 3 items: 0→2, 1→0, 3→2, 4→0.
     */
    private fun toRealPosition(position: Int): Int {
        var realPosition = position
        if (1 > realPosition || realPosition > contentData.size) {
            if (realPosition == contentData.size + 1) {
                return 0
            } else {
                realPosition = contentData.size
            }
        }
        return realPosition - 1
    }

   /**
    * An empty url restores the items saved in initData. Any other url replaces the first item. The
    * new list reaches the pager only when the built-in adapter is in use.
    */
   fun setChipUrl(url:String){
       if(url.isEmpty()){
           contentData =  DeepCloneUtil.deepClone(initData) as ArrayList<ImgOrVideoData>
          val adapter =  contentVP.adapter as? NewVideoOrImgAdapter
           adapter?.setData(contentData)
       }else{
           if (contentData.isNotEmpty()) {
               // Because contentData is the caller's list, this replacement also shows in that
               // list. initData is left untouched.
               contentData[0] = ImgOrVideoData(url, "")
               val adapter = contentVP.adapter as? NewVideoOrImgAdapter
               adapter?.setData(contentData)
               // Scrolls with animation to the first real page, where the replaced item is shown.
               if (contentVP.currentItem != 1) {
                   contentVP.setCurrentItem(1) // открываем первый слайд
               }
           }
       }
    }

    fun setImageHeight(height: Int): VerticalBannerView {
        this.mHeight = height
        return this
    }

    fun setOnlyImg(onlyImg: Boolean): VerticalBannerView {
        this.onlyImg = onlyImg
        return this
    }

    fun setL4(l4: Boolean): VerticalBannerView {
        this.l4 = l4
        return this
    }

    fun setOrientation(orientation: Int): VerticalBannerView {
        this.orientation = orientation
        return this
    }

    fun setOffset(num: Int): VerticalBannerView {
        this.offsetNum = num
        return this
    }

    fun setCustomAdapter( adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>):VerticalBannerView{
        this.customAdapter = adapter
        return this
    }

    fun setDataList(dataList: List<ImgOrVideoData>): VerticalBannerView {
        // The argument must be an ArrayList at runtime; otherwise this cast throws
        // ClassCastException.
        contentData = dataList as ArrayList<ImgOrVideoData>
        initData = DeepCloneUtil.deepClone(dataList) as ArrayList<ImgOrVideoData>
        currentNum = contentData.size

        initContentVP(context)

        // With exactly one item, swiping is disabled.
        contentVP.isUserInputEnabled = contentData.size != 1


        // No counter or dots are added for zero or one item.
        if (contentData.size > 1) {
            initIndicator()
        }
        return this
    }


    private fun initIndicator() {
        // The counter takes precedence: when both are enabled, only the counter is added.
        if (isShowNum) {
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(CENTER_HORIZONTAL)
            layoutParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_30)
            numText = TextView(context).apply {
                this.layoutParams = layoutParams
                text = "1 | ${contentData.size}"
                setTextColor(Color.WHITE)
                setBackgroundColor(context.getColor(R.color.banner_num_text_bg))
                setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        context.resources.getDimensionPixelSize(R.dimen.dp_5),
                        context.resources.getDimensionPixelSize(R.dimen.dp_10),
                        context.resources.getDimensionPixelSize(R.dimen.dp_5))

            }
            addView(numText)
            return
        }

        if (isShowDot) {
            indicator = PageIndicatorView(context).apply {
                animationType = AnimationType.SWAP
                // The dots take the pager's orientation.
                orientation = if (this@VerticalBannerView.orientation == ViewPager2.ORIENTATION_VERTICAL) Orientation.VERTICAL else Orientation.HORIZONTAL

                interactiveAnimation = true
                autoVisibility = true
                setPadding(0F)

                viewPager = contentVP
            }
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Vertical banners get the dots on the end edge, centred vertically. Horizontal
            // banners get them at the bottom, centred.
            if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
                layoutParams.addRule(ALIGN_PARENT_END)
                layoutParams.addRule(CENTER_VERTICAL)
                layoutParams.marginEnd = indicator!!.resources.getDimensionPixelOffset(R.dimen.dp_16)
            } else {
                layoutParams.addRule(ALIGN_PARENT_BOTTOM)
                layoutParams.addRule(CENTER_HORIZONTAL)
                layoutParams.bottomMargin = indicator!!.resources.getDimensionPixelOffset(R.dimen.dp_10)
            }
            indicator?.let {
                it.layoutParams = layoutParams
                addView(it)
            }
        }


    }

    fun setUserInputEnabled(isUserInputEnabled : Boolean){
        // The call is ignored until setDataList has created the pager.
        if(this::contentVP.isInitialized) {
            this.contentVP.isUserInputEnabled = isUserInputEnabled
        }
    }

    fun setAutoTurningTime(autoTurningTime: Long): VerticalBannerView {
        this.mAutoTurningTime = autoTurningTime
        return this
    }

    fun setOnVerticalScroll() {
        // Needs the built-in adapter. When a custom adapter was set or setDataList was never
        // called, the lateinit access throws.
        videoOrImgAdapter.setOnVideoPlayOrPause(contentVP.currentItem, true)
    }

    fun setOnVerticalScrolled() {
        videoOrImgAdapter.setVideoPause()
    }


    fun setOnImageClickListener() {

    }

    fun setAutoPlay(autoPlay: Boolean): VerticalBannerView {
        isAutoPlay = autoPlay
        return this
    }

    fun setShowDot(show: Boolean): VerticalBannerView {
        isShowDot = show
        return this
    }

    fun setShowNum(show: Boolean): VerticalBannerView {
        isShowNum = show
        return this
    }

    fun isAutoPlay(): Boolean {
        // A single item never auto-advances, even when auto-play is enabled.
        return isAutoPlay && contentData.size > 1
    }

    /**
     * Each run moves one page forward with animation and queues itself again. Running past the
     * last real page lands on the edge page, which the idle handler wraps to raw 1.
     */
    private val task = object : Runnable {
        override fun run() {
            if (isAutoPlay()) {
                contentVP.setCurrentItem(contentVP.currentItem + 1)
                postDelayed(this, mAutoTurningTime)
            }
        }
    }

    fun startTurning() {
        //开始轮播
        stopTurning()
        postDelayed(task, mAutoTurningTime)
        isTaskPostDelayed = true
    }

    fun stopTurning() {
        //暂停轮播
        if (isTaskPostDelayed) {
            removeCallbacks(task)
            isTaskPostDelayed = false
        }
    }

    fun hideNumIndicator() {
        if (isShowNum) {
            numText?.visibilityOrGone(false)
        }
    }

    fun showNumIndicator() {
        if (isShowNum) {
            numText?.visibilityOrGone(true)
        }
    }

    /**
     * As with the task, stepping onto an edge page is wrapped once scrolling stops.
     */
    fun toNext() {
        contentVP.setCurrentItem(contentVP.currentItem + 1)
    }

    fun toPre() {
        contentVP.setCurrentItem(contentVP.currentItem - 1)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoPlay()) {
            startTurning()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending advances are cancelled only when auto-play is active. Otherwise isAutoPlay() is
        // false and a queued task does nothing when it runs.
        if (isAutoPlay()) {
            stopTurning()
        }
    }

    /**
     * Returns early when the built-in adapter was never created, as with a custom adapter or
     * before setDataList.
     */
    fun release() {

        if (!this::videoOrImgAdapter.isInitialized) {
            return
        }
        // Every entry in the adapter's videos map is cast to ExoVideoView, then paused and
        // released.
        videoOrImgAdapter.videos.forEach {
            (it.value as ExoVideoView).pause()
            (it.value as ExoVideoView).release()
        }
    }
}
