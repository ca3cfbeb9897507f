/*
 * Shows a looping image banner built from a ViewPager2 that is created in code, with either a
 * page-number text indicator or a RecyclerView dot indicator laid over it, plus optional arrow
 * buttons. The XML constructor only reads two style flags; the children are built later, when
 * setImageHeight is called, so that call must come before anything that touches the pager, because
 * contentVP is lateinit. A page-change callback treats pager position 0 and position size+1 as
 * edges: once scrolling settles on one, it jumps without animation to the matching real page.
 * Auto-play posts a self-repeating Runnable that the attach and detach hooks start and stop.
 */
package com.dorritor.ja.catalogue.view.banner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.carousel.CircleAdapter
import com.dorritor.ja.catalogue.view.banner.adapter.IndicatorAdapter
import com.dorritor.ja.catalogue.view.banner.adapter.SimpleImgAdapter

/**
 * 无限轮播自定义view
 */
class InfiniteBannerView : RelativeLayout {

    companion object {
        /**
         * Used as the pixel bottom margin of the dot indicator; the text indicator uses its own
         * fixed 20.
         */
        private const val INDICATOR_MARGIN_BOTTOM = 15 //指示器 margin bottom
    }

    //显示指示器的位置
    private var indicatorRV: RecyclerView? = null
    private var indicatorAdapter: IndicatorAdapter? = null
    /**
     * Stays -1 until setImageHeight stores the caller's height, which is then handed to
     * SimpleImgAdapter.
     */
    private var mHeight = -1
    /**
     * Number of real images; -1 until initContentVP or setDataList sets it, and the page callback
     * uses it to find the edge positions 0 and currentNum + 1.
     */
    private var currentNum = -1
    private var isShowTextIndicator = false
    private var isHomeStyleIndicator = false
    private lateinit var contentVP: ViewPager2
    private var mAutoTurningTime = 3000L
    private var isAutoPlay = false //是否自动轮播，默认false
    /**
     * Set when task is posted so stopTurning only removes a callback that startTurning posted.
     */
    private var isTaskPostDelayed = false
    private var circleAdapter: CircleAdapter? = null

    /**
     * Starts with five image addresses; setDataList clears and refills this same list, and the
     * image and circle adapters are constructed with it.
     */
    private val contentData = arrayListOf<String>(
        "https://img.shop.example/banner/1.jpg",
        "https://img.shop.example/banner/2.jpg",
        "https://img.shop.example/banner/3.jpg",
        "https://img.shop.example/banner/4.jpg",
        "https://img.shop.example/banner/5.jpg"
    )

    //数字指示器
    private var numText: TextView? = null
    private var simpleImgAdapter: SimpleImgAdapter? = null
    private lateinit var preText : TextView
    private lateinit var nextText : TextView

    private var preButton: ImageView? = null
    private var nextButton: ImageView? = null

    constructor(context: Context) : super(context) {}
    /**
     * Only this constructor reads the style attributes; the one-argument constructor leaves both
     * indicator flags false.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    var itemClickListener: (Int) -> Unit = {}
    fun setOnItemClickListener(e: (Int) -> Unit) {
        itemClickListener = e
    }


    /**
     * Reads the boolean at styleable index 1 into the text-indicator flag and index 0 into the
     * home-style flag, both defaulting to false, then recycles the TypedArray.
     */
    private fun init(context: Context, attrs: AttributeSet) {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InfiniteBannerView)
        isShowTextIndicator =
            ta.getBoolean(1, false)
        isHomeStyleIndicator =
            ta.getBoolean(0, false)
        ta.recycle()
    }


    /*
    * 初始化指示器
    * */
    private fun initTextIndicator(context: Context) {

        val firstTextLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val endTextLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        val numLayoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        firstTextLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        endTextLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        endTextLayoutParams.addRule(ALIGN_PARENT_END)
        numLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        numLayoutParams.addRule(CENTER_HORIZONTAL)
        numLayoutParams.bottomMargin= 20

        preText = TextView(context).apply {
            layoutParams = firstTextLayoutParams
            setPadding(20,20,20,20)
            text = context.getString(R.string.previous_page)
            setTextColor(Color.WHITE)
        }
        nextText = TextView(context).apply {
            layoutParams = endTextLayoutParams
            setPadding(20,20,20,20)
            text = context.getString(R.string.next_page)
            setTextColor(Color.WHITE)
        }
        numText = TextView(context).apply {
            layoutParams = numLayoutParams
            val txt = "1/$currentNum"
            text = txt
            setTextColor(Color.WHITE)
        }

        // Both labels step the pager by one with animation; the page callback then handles
        // wrapping past either end.
        preText.setOnClickListener {
            selectViewPager(contentVP.currentItem - 1)
        }
        nextText.setOnClickListener {
            selectViewPager(contentVP.currentItem + 1)
        }
        addView(preText)
        addView(nextText)
        addView(numText)
    }

    private fun selectViewPager(nextPosition: Int) {
        contentVP.setCurrentItem(nextPosition, true)
    }

    /**
     * With the home-style flag the dots come from CircleAdapter over the image list and the arrow
     * buttons are added; otherwise IndicatorAdapter is built from the image count only.
     */
    private fun initIndicatorRV(context: Context) {
        val dotLayoutParams = LayoutParams(0, 0)
        indicatorRV = RecyclerView(context)
        if (isHomeStyleIndicator) {
            circleAdapter = CircleAdapter(contentData)
            initButton(context)
        } else {
            indicatorAdapter = IndicatorAdapter(contentData.size)
        }
        indicatorRV!!.adapter =
            if (isHomeStyleIndicator) circleAdapter else indicatorAdapter
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        indicatorRV!!.layoutManager = layoutManager
        dotLayoutParams.width = LayoutParams.WRAP_CONTENT
        dotLayoutParams.height = LayoutParams.WRAP_CONTENT
        dotLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
        dotLayoutParams.addRule(CENTER_HORIZONTAL)
        dotLayoutParams.bottomMargin = INDICATOR_MARGIN_BOTTOM
        indicatorRV!!.layoutParams = dotLayoutParams
        addView(indicatorRV)
    }

    /**
     * Both buttons use the same arrow image, the previous one turned 180 degrees, and both start
     * GONE until showButton(true) is called.
     */
    private fun initButton(context: Context) {
        val buttonSize = context.resources.getDimensionPixelSize(R.dimen.dp_40)

        val preBtnLayoutParams = LayoutParams(buttonSize, buttonSize)
        val nextBtnLayoutParams = LayoutParams(buttonSize, buttonSize)
        preBtnLayoutParams.addRule(CENTER_VERTICAL)
        nextBtnLayoutParams.addRule(CENTER_VERTICAL)
        nextBtnLayoutParams.addRule(ALIGN_PARENT_END)

        preButton = ImageView(context).apply {
            setImageResource(R.drawable.left_arrows)
            setBackgroundColor(Color.WHITE)
            rotation = 180f
            layoutParams = preBtnLayoutParams
            setPadding(20,20,20,20)
            alpha = 0.8f
            visibility = View.GONE
        }
        nextButton = ImageView(context).apply {
            setImageResource(R.drawable.left_arrows)
            setBackgroundColor(Color.WHITE)
            layoutParams = nextBtnLayoutParams
            setPadding(20,20,20,20)
            alpha = 0.8f
            visibility = View.GONE
        }

        preButton?.apply {
            setOnClickListener {
                selectViewPager(contentVP.currentItem - 1)
            }
        }

        nextButton?.apply {
            setOnClickListener {
                selectViewPager(contentVP.currentItem + 1)
            }
        }

        addView(preButton)
        addView(nextButton)
    }


    /*
    * 初始化ViewPager2
    * */
    private fun initContentVP(context: Context) {
        currentNum = contentData.size
        contentVP = ViewPager2(context)
        simpleImgAdapter = SimpleImgAdapter(contentData, mHeight)
        contentVP.adapter = simpleImgAdapter
        simpleImgAdapter?.setOnItemClickListener {
            itemClickListener(it)
        }
        // Starts on position 1, which the page callback treats as the first real image, since 0 is
        // an edge.
        contentVP.setCurrentItem(1, false)
        contentVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var mTempPosition = -1
            var isScrolled = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    // An animated setCurrentItem also reports settling, so the buttons and
                    // auto-play reach onPageSelected with isScrolled true, just like a finger
                    // drag.
                    ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING -> isScrolled =
                        true
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isScrolled = false
                        //停止拖动后的状态
                        if (mTempPosition != -1) {
                            setRealPosition(false)
                        }
                    }
                }
            }

            /**
             * 根据position设置当前指示器状态，但值变化时伴随着ViewPager2的值变化
             */
            private fun setRealPosition(isForSelect: Boolean) {
                // With isForSelect true only the indicators change; the non-animated jump waits
                // for the idle state, so the pager is not moved while it is still scrolling.
                if (mTempPosition == 0) {
                    if (!isForSelect) {
                        // Example with five images: settling on 0 jumps to position 5, selects dot
                        // 4 and shows "5/5"; settling on 6 jumps to 1, selects dot 0 and shows
                        // "1/5"; position 3 selects dot 2 and shows "3/5". The jump's own
                        // onPageSelected is ignored because isScrolled is already false.
                        contentVP.setCurrentItem(currentNum, false)
                    }
                    indicatorAdapter?.setSelectPosition(currentNum - 1)
                    circleAdapter?.setSelectPosition(currentNum -1)
                    numText?.text = "${currentNum}/${currentNum}"
                } else if (mTempPosition == currentNum + 1) {
                    if (!isForSelect) {
                        contentVP.setCurrentItem(1, false)
                    }
                    indicatorAdapter?.setSelectPosition(0)
                    circleAdapter?.setSelectPosition(0)
                    numText?.text = "1/$currentNum"
                } else {
                    indicatorAdapter?.setSelectPosition(mTempPosition - 1)
                    circleAdapter?.setSelectPosition(mTempPosition - 1)
                    numText?.text = "$mTempPosition/$currentNum"
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //滑动中选中页面时记录position并更新指示器
                if (isScrolled) {
                    mTempPosition = position
                    setRealPosition(true)
                }
            }
        })
        val contentLayoutParams = LayoutParams(0, 0)
        contentLayoutParams.width = LayoutParams.MATCH_PARENT
        contentLayoutParams.height = LayoutParams.MATCH_PARENT
        contentVP.layoutParams = contentLayoutParams
        addView(contentVP)
    }

    /**
     * 设置轮播显示数据
     */
    fun setDataList(dataList: ArrayList<String>): InfiniteBannerView {
        contentData.clear()
        contentData.addAll(dataList)
        currentNum = contentData.size
        simpleImgAdapter?.let { it.notifyDataSetChanged() }
        indicatorAdapter?.let {
            // IndicatorAdapter is built from a count, so a new one is made for the new size; it is
            // put into the RecyclerView only if the old one is still there, so an adapter set
            // through setIndicatorAdapter is kept.
            indicatorAdapter = IndicatorAdapter(contentData.size)
            if (indicatorRV?.adapter === it) indicatorRV?.adapter = indicatorAdapter
        }
        circleAdapter?.let { it.notifyDataSetChanged() }
        return this
    }

    /**
     * 设置外部的图片高度（外部高度）
     */
    fun setImageHeight(height: Int): InfiniteBannerView {
        mHeight = height
        initContentVP(context)
        if (isShowTextIndicator) {
            initTextIndicator(context)
        } else {
            initIndicatorRV(context)
        }
        return this
    }

    /**
     * The buttons only exist with the home-style dots; otherwise both are null and this call
     * changes nothing.
     */
    fun showButton(isShowButton: Boolean): InfiniteBannerView{
        if (isShowButton){
            preButton?.visibility = View.VISIBLE
            nextButton?.visibility = View.VISIBLE
        }else {
            preButton?.visibility = View.GONE
            nextButton?.visibility = View.GONE
        }
        return this
    }

    /**
     * 设置是否显示小圆点指示器
     */
    fun showBtn(isShowDot: Boolean): InfiniteBannerView {
        if (isShowDot) {
            indicatorRV?.visibility =
                if (indicatorRV != null) VISIBLE else GONE
        }
        return this
    }

    /**
     * 设置指示器的margin
     */
    fun setIndicatorMargin(
        marginLeft: Int,
        marginTop: Int,
        marginRight: Int,
        marginBottom: Int
    ): InfiniteBannerView {
        // Sets all four margins at once; with no dot indicator, as in the text style, nothing
        // changes.
        indicatorRV?.let {
            val layoutParams = it.layoutParams as LayoutParams
            layoutParams.leftMargin = marginLeft
            layoutParams.topMargin = marginTop
            layoutParams.rightMargin = marginRight
            layoutParams.bottomMargin = marginBottom
            it.layoutParams = layoutParams
        }
        return this
    }

    /**
     * Each single-side setter passes 0 for the other three sides, so it also resets any margin set
     * earlier on those sides.
     */
    fun setIndicatorMarginLeft(marginLeft: Int): InfiniteBannerView {
        return setIndicatorMargin(marginLeft, 0, 0, 0)
    }

    fun setIndicatorMarginTop(marginTop: Int): InfiniteBannerView {
        return setIndicatorMargin(0, marginTop, 0, 0)
    }

    fun setIndicatorMarginRight(marginRight: Int): InfiniteBannerView {
        return setIndicatorMargin(0, 0, marginRight, 0)
    }

    fun setIndicatorMarginBottom(marginBottom: Int): InfiniteBannerView {
        return setIndicatorMargin(0, 0, 0, marginBottom)
    }

    /**
     * 隐藏指示点
     */
    fun hiddenIndicator(): InfiniteBannerView {
        indicatorRV?.visibility = GONE
        return this
    }

    /**
     * 传入指示器的adapter
     */
    fun setIndicatorAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // Replaces the dot adapter; setDataList then leaves it alone instead of rebuilding it.
        indicatorRV?.adapter = adapter
    }

    fun setOnImageClickListener(){
    }


    /**
     * 设置自动轮播时间
     */
    fun setAutoTurningTime(autoTurningTime: Long): InfiniteBannerView {
        mAutoTurningTime = autoTurningTime
        return this
    }

    /**
     * 设置是否自动轮播
     */
    fun setAutoPlay(autoPlay: Boolean): InfiniteBannerView {
        // The flag is always stored, but turning starts only with more than one image, matching
        // the check in isAutoPlay.
        isAutoPlay = autoPlay
        if (autoPlay && contentData.size > 1) {
            startTurning()
        }
        return this
    }

    /**
     * 是否是自动轮播状态
     */
    fun isAutoPlay(): Boolean {
        return isAutoPlay && contentData.size > 1
    }

    /**
     * 开始轮播
     */
    fun startTurning() {
        // Removes any earlier post first so repeated calls leave at most one pending task.
        stopTurning()
        this.postDelayed(task, mAutoTurningTime)
        isTaskPostDelayed = true
    }

    //停止轮播
    fun stopTurning() {
        if (isTaskPostDelayed) {
            this.removeCallbacks(task)
            isTaskPostDelayed = false
        }
    }

    /**
     * Each run moves one page forward with animation and posts itself again after
     * mAutoTurningTime; once isAutoPlay() is false it stops posting, so the cycle ends.
     */
    private val task: Runnable = object : Runnable {
        override fun run() {
            if (isAutoPlay()) {
                contentVP.setCurrentItem(contentVP.currentItem + 1)
                this@InfiniteBannerView.postDelayed(this, mAutoTurningTime)
            }
        }
    }

    /**
     * Stops the posted task while the view is off screen; onAttachedToWindow starts it again when
     * auto-play still applies.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isAutoPlay()) stopTurning()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoPlay()) startTurning()
    }

}
