/*
 * Shows a list of image URLs as a swipeable ViewPager2 banner that loops: positions 0 and size + 1
 * act as edge pages, and once a scroll settles on one of them the pager jumps without animation to
 * the matching real page. setImageHeight must run first, because it builds the pager and then
 * either a text indicator (previous, count, next) or a RecyclerView of dots. setDataList refills
 * contentData, the list the pager adapter was built with, and resets the page count currentNum and
 * the dot adapter. A page-change callback keeps the selected dot and the "n/total" text in step
 * with the pager. A self-reposting Runnable advances one page per interval while auto play is on;
 * it is posted on attach and removed on detach.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.banner

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.bumptech.glide.Glide
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.productdetail.banner.adapter.IndicatorAdapter
import com.dorritor.ja.catalogue.presentation.productdetail.banner.adapter.SimpleImgAdapter

class InfiniteBannerView : RelativeLayout {

    /**
     * Read only in setImageHeight, where it decides whether the dot indicator is built.
     */
    private var isShowIndicator = true  // 是否显示指示器
    private val contentData: ArrayList<String> = ArrayList()
    private var indicatorAdapter: IndicatorAdapter? = null
    private var simpleImgAdapter: SimpleImgAdapter? = null
    private lateinit var contentVP: ViewPager2
    private var numText: TextView? = null
    private lateinit var preText: TextView
    private lateinit var nextText: TextView

    private var indicatorRV: RecyclerView? = null
    /**
     * Read from attribute index 1 of the InfiniteBannerView styleable. When true, the text
     * indicator is built instead of the dots, whatever isShowIndicator says.
     */
    private var isShowTextIndicator = false

    private var isAutoPlay = false // 是否要自动播放
    /**
     * Set when startTurning posts the task and cleared only by stopTurning. It stays true after
     * the task stops reposting itself.
     */
    private var isTaskPostDelayed = false // 是否有循环播放的任务在等待执行
    private var mAutoTurningTime = 3000L   //自动播放的间隔时间
    /**
     * Number of real images, or -1 until initContentVP or setDataList sets it. The edge pages sit
     * at positions 0 and currentNum + 1.
     */
    private var currentNum = -1
    private var chipImageView: ImageView? = null

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads styled attributes; the one-argument constructor leaves
     * isShowTextIndicator false.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.InfiniteBannerView)
        isShowTextIndicator = ta.getBoolean(1, false)
        ta.recycle()
    }

    /**
     * Image height passed to SimpleImgAdapter and to the chip overlay's layout. Its initial -1
     * equals LayoutParams.MATCH_PARENT if setChipUrl runs before setImageHeight.
     */
    private var mHeight = -1
    /**
     * 创建文本指示器
     */
    private fun initTextIndicator(context: Context) {
        val lpPre = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val lpNext = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val lpNum = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lpPre.addRule(ALIGN_PARENT_BOTTOM)
        lpNext.addRule(ALIGN_PARENT_BOTTOM)
        lpNext.addRule(ALIGN_PARENT_END)
        lpNum.addRule(ALIGN_PARENT_BOTTOM)
        lpNum.addRule(CENTER_HORIZONTAL)
        lpNum.bottomMargin = 20
        preText = TextView(context)
        preText.layoutParams = lpPre
        preText.setPadding(20, 20, 20, 20)
        preText.text = context.getString(R.string.previous_page)
        preText.setTextColor(Color.WHITE)
        nextText = TextView(context)
        nextText.layoutParams = lpNext
        nextText.setPadding(20, 20, 20, 20)

        nextText.text = context.getString(R.string.next_page)
        nextText.setTextColor(Color.WHITE)
        numText = TextView(context)
        numText?.layoutParams = lpNum
        // initContentVP has already set currentNum, so with 5 images this reads "1/5". setDataList
        // does not refresh it; only the next settled scroll does.
        numText?.text = "1/$currentNum"
        numText?.setTextColor(Color.WHITE)
        // Moves one page with animation. The animated scroll sets isScrolled, so the callback
        // updates the text, and at an edge page the idle handler jumps to the real page.
        preText.setOnClickListener { selectViewPager(contentVP.currentItem - 1) }
        nextText.setOnClickListener { selectViewPager(contentVP.currentItem + 1) }
        addView(preText)
        addView(nextText)
        numText?.let { addView(it) }
    }

    private fun selectViewPager(nextPosition: Int) {
        contentVP.setCurrentItem(nextPosition, true)
    }

    /**
     * 创建指示器
     */
    private fun initIndicatorRV(context: Context) {
        indicatorRV = RecyclerView(context)
        // The dot count is fixed when the adapter is built. setDataList builds a new one for a new list.
        indicatorAdapter = IndicatorAdapter(contentData.size)
        indicatorRV?.adapter = indicatorAdapter
        indicatorRV?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val lp = LayoutParams(0, 0)
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.addRule(ALIGN_PARENT_BOTTOM)
        lp.addRule(CENTER_HORIZONTAL)
        // Default gap of 15 px below the dots; setIndicatorMargin overwrites it.
        lp.bottomMargin = INDICATOR_MARGIN_BOTTOM
        indicatorRV?.layoutParams = lp
        indicatorRV?.let { addView(it) }
    }

    /**
     * 创建内容ViewPager
     */
    private fun initContentVP(context: Context) {
        currentNum = contentData.size
        contentVP = ViewPager2(context)
        simpleImgAdapter = SimpleImgAdapter(contentData, mHeight)
        contentVP.adapter = simpleImgAdapter
        // Position 1 is treated as the first real image, with position 0 kept as the edge page
        // before it.
        contentVP.setCurrentItem(1, false)
        contentVP.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            // True from a drag or settle until the next idle. onPageSelected records positions
            // only while it is true, so the non-animated jumps below, made after it is reset, are
            // not recorded again.
            private var isScrolled = false
            // Stays -1 until the first selection during a scroll; the idle handler calibrates only
            // after one has been recorded.
            private var mTempPosition = -1 // 滚动时不能立即获取当前index

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isScrolled = false
                        // isScrolled is cleared before the jump, so the onPageSelected that the
                        // jump causes is ignored.
                        if (mTempPosition != -1) setRealPosition(false)
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> isScrolled = true
                    ViewPager2.SCROLL_STATE_SETTLING -> isScrolled = true
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isScrolled) {
                    mTempPosition = position
                    // With isNotify true, only the indicator and text are updated; the jump is
                    // left to the idle handler.
                    setRealPosition(true)
                }
            }

            /**
             * 校准页面
             *
             * @param isNotify 是否由页面选中触发，为true时不跳转到真实页面
             */
            private fun setRealPosition(isNotify: Boolean) {
                // With 3 images, position 0 jumps to 3, selects dot 2 and shows "3/3". Position 4
                // jumps to 1, selects dot 0 and shows "1/3". Position 2 selects dot 1 and shows
                // "2/3". The dot index is always the pager position minus 1.
                when (mTempPosition) {
                    0 -> {
                        if (!isNotify) contentVP.setCurrentItem(currentNum, false)
                        indicatorAdapter?.setSelectPosition(currentNum - 1)
                        numText?.text = "${currentNum}/${currentNum}"
                    }
                    currentNum + 1 -> {
                        if (!isNotify) contentVP.setCurrentItem(1, false)
                        indicatorAdapter?.setSelectPosition(0)
                        numText?.text = "1/${currentNum}"
                    }
                    else -> {
                        indicatorAdapter?.setSelectPosition(mTempPosition - 1)
                        numText?.text = "${mTempPosition}/$currentNum"
                    }
                }
            }
        })
        val lp = LayoutParams(0, 0)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        contentVP.layoutParams = lp
        addView(contentVP)
    }

    /**
     * 设置banner数据
     */
    fun setDataList(dataList: ArrayList<String>) {
        // The list is cleared and refilled in place, so the pager adapter, built with this same
        // list, is only notified here.
        contentData.clear()
        contentData.addAll(dataList)
        currentNum = contentData.size
        simpleImgAdapter?.notifyDataSetChanged()
        if (indicatorRV != null) {
            // Compared by identity, so a custom adapter set through setIndicatorAdapter stays
            // attached. The indicatorAdapter field is still replaced, and setRealPosition then
            // selects on the new adapter.
            val isDefaultAdapter = indicatorRV?.adapter === indicatorAdapter
            indicatorAdapter = IndicatorAdapter(contentData.size)
            if (isDefaultAdapter) indicatorRV?.adapter = indicatorAdapter
        }
    }

    /**
     * 设置图片高度
     */
    fun setImageHeight(height: Int, isShow: Boolean) {
        // contentVP is lateinit and built here, so this must run before an auto-play tick or a
        // text-indicator click. The text indicator takes precedence; dots are built only when it
        // is off and isShow is true.
        this.mHeight = height
        this.isShowIndicator = isShow
        initContentVP(context)
        if (isShowTextIndicator) initTextIndicator(context)
        else if (this.isShowIndicator) initIndicatorRV(context)
    }

    /**
     * 设置指示器距离边框的距离
     *
     * @param marginLeft 指示器距离左边框的距离，单位px
     * @param marginTop 指示器距离上边框的距离，单位px
     * @param marginRight 指示器距离右边框的距离，单位px
     * @param marginBottom 指示器距离下边框的距离，单位px
     */
    fun setIndicatorMargin(marginLeft: Int, marginTop: Int, marginRight: Int, marginBottom: Int) {
        // Replaces all four margins, including the default bottom margin of 15. It does nothing
        // when no dot RecyclerView was built, as in text-indicator mode.
        indicatorRV?.let {
            val params = it.layoutParams as LayoutParams
            params.leftMargin = marginLeft
            params.topMargin = marginTop
            params.rightMargin = marginRight
            params.bottomMargin = marginBottom
            it.layoutParams = params
        }
    }

    /**
     * 设置指示器距离左边的距离
     */
    fun setIndicatorMarginLeft(marginLeft: Int) {
        // Sets the other three margins to 0, which for example drops the default bottom margin of
        // 15.
        setIndicatorMargin(marginLeft, 0, 0, 0)
    }

    /**
     * 设置指示器距离上边的距离
     */
    fun setIndicatorMarginTop(marginTop: Int) {
        setIndicatorMargin(0, marginTop, 0, 0)
    }

    /**
     * 设置指示器距离右边的距离
     */
    fun setIndicatorMarginRight(marginRight: Int) {
        setIndicatorMargin(0, 0, marginRight, 0)
    }

    /**
     * 设置指示器距离下边的距离
     */
    fun setIndicatorMarginBottom(marginBottom: Int) {
        setIndicatorMargin(0, 0, 0, marginBottom)
    }

    fun setChipUrl(url: String) {
        // The overlay is built once, taking its height from mHeight at that moment. It is added
        // after the existing children, so it draws above them.
        if (chipImageView == null) {
            chipImageView = ImageView(context)
            chipImageView?.scaleType = ImageView.ScaleType.CENTER_CROP
            val lp = LayoutParams(0, 0)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = mHeight
            chipImageView?.layoutParams = lp
            chipImageView?.visibility = View.GONE
            chipImageView?.let { addView(it) }
        }
        // An empty url hides the overlay and shows the dots again. Any other url shows the
        // overlay, hides the dots while keeping their space, and loads the image through Glide.
        if (TextUtils.isEmpty(url)) {
            chipImageView?.let {
                it.visibility = View.GONE
                showIndicator()
            }
        } else {
            chipImageView?.let {
                it.visibility = View.VISIBLE
                hiddenIndicator()
                Glide.with(context).load(url).into(it)
            }
        }
    }

    /**
     * 隐藏指示器
     */
    fun hiddenIndicator() {
        // INVISIBLE keeps the dots' layout space, unlike goneIndicator.
        indicatorRV?.visibility = View.INVISIBLE
    }

    /**
     * 让指示器不占位置
     */
    fun goneIndicator() {
        indicatorRV?.visibility = View.GONE
    }

    fun showIndicator() {
        indicatorRV?.visibility = View.VISIBLE
    }

    /**
     * 设置一个显示指示器的adapter
     *
     * @param adapter 指示器的adapter
     */
    fun setIndicatorAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // Replaces the dot adapter, but setRealPosition keeps calling setSelectPosition on
        // indicatorAdapter, not on this one.
        indicatorRV?.adapter = adapter
    }

    fun setAutoTurningTime(autoTurningTime: Long) {
        mAutoTurningTime = autoTurningTime
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.isAutoPlay = autoPlay
        // Needs more than one image. Passing false does not remove a posted task; the task ends on
        // its next run because isAutoPlay() then returns false.
        if (autoPlay && contentData.size > 1) startTurning()
    }

    /**
     * 返回是否可以自动播放
     */
    fun isAutoPlay(): Boolean = isAutoPlay && contentData.size > 1

    fun startTurning() {
        stopTurning() // 防止重复投递任务
        // With the default 3000 ms, the first advance comes 3 seconds after this call.
        postDelayed(task, mAutoTurningTime)
        isTaskPostDelayed = true
    }

    fun stopTurning() {
        if (isTaskPostDelayed) {
            removeCallbacks(task)
            isTaskPostDelayed = false
        }
    }

    /**
     * Each run moves forward one page with animation and reposts itself. From the last real page
     * it reaches the edge page currentNum + 1, and the page callback jumps back to position 1 once
     * the scroll goes idle.
     */
    private val task: Runnable = object : Runnable {
        override fun run() {
            if (isAutoPlay()) {
                contentVP.setCurrentItem(contentVP.currentItem + 1, true)
                postDelayed(this, mAutoTurningTime)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Paired with onAttachedToWindow, so a detached banner holds no pending task. Reattaching
        // restarts the interval from zero.
        if (isAutoPlay()) stopTurning()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoPlay()) startTurning()
    }

    companion object {
        private const val INDICATOR_MARGIN_BOTTOM = 15
    }
}
