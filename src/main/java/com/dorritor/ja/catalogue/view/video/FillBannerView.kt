/*
 * Shows a looping banner of PropItem pages in a ViewPager2, with white previous/next labels in the
 * bottom corners and a centred "current / total" counter, each wrapped in a ShadowLayout.
 * setDataList must run first: it stores the list, builds the pager with VideoOrImgAdapter, then
 * builds the labels, so any call that touches the pager or adapter before it throws on an
 * uninitialised lateinit property. The page-change callback treats position 0 and position
 * currentNum + 1 as edge pages: it updates the counter as soon as one is selected and, once
 * scrolling goes idle, jumps without animation to the matching real page. A self-reposting
 * Runnable advances one page every mAutoTurningTime ms while auto-play is on and there are at
 * least two items, and attaching to or detaching from the window starts or stops it.
 */
package com.dorritor.ja.catalogue.view.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.view.shadow.ShadowLayout
import java.util.ArrayList

/**
 * Only the (Context, AttributeSet) constructor runs init, but no view is built until setDataList
 * is called.
 */
class FillBannerView : RelativeLayout {
    //数据条数
    private var currentNum = -1

    //区分是否是自动播放
    private var isAutoPlay: Boolean = false

    //自动播放之间的毫秒间隔
    private var mAutoTurningTime = 3000L

    //内容数据源
    private var contentData = ArrayList<PropItem>()

    //内容ViewPager2
    private lateinit var contentVP: ViewPager2

    //指示点的RecyclerView
    private lateinit var indicatorRV: RecyclerView

    //提示 向后
    private lateinit var nextText: TextView

    //提示 向前
    private lateinit var preText: TextView

    //提示 数目
    private lateinit var numText: TextView

    //标记何时从handler中移除
    private var isTaskPostDelayed = false

    /**
     * Holds VideoOrImgAdapter, the pager's adapter; it is assigned in initContentVP, and the video
     * play and pause methods below depend on it.
     */
    private lateinit var videoOrImgAdapter: VideoOrImgAdapter
    //项点击
    var itemClickListener: (position: Int) -> Unit = {}
    /**
     * Replaces the stored lambda; the adapter forwards clicks through a lambda that reads this
     * field at click time, so a listener set after setDataList still takes effect.
     */
    fun setOnItemClickListener(e: (position: Int) -> Unit) {
        this.itemClickListener = e
    }

    private lateinit var preButton: ImageView
    private lateinit var nextButton: ImageView

    //自动播放的任务
    private val task = object : Runnable {
        override fun run() {
            // Checked on every tick, so setAutoPlay(false) or a list of fewer than two items stops
            // the advance at the next run even if the task is still posted.
            if (isAutoPlay()) {
                //只是让ViewPager2滑动，会调用onPageSelected，在这个方法里多发送了消息
                contentVP.currentItem = contentVP.currentItem + 1
                // Reposts itself so turning continues while isAutoPlay() stays true.
                postDelayed(this, mAutoTurningTime)
            }
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // No attribute values are read; the array is recycled straight away.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InfiniteBannerView)
        typedArray.recycle()
    }

    /**
     * Builds three bottom-aligned labels: previous at the start, next at the end and the counter
     * centred 15dp above the bottom. It must run after initContentVP, because the click handlers
     * read contentVP.
     */
    private fun initTextIndicator(context: Context) {
        val preLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val nextLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val numLp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        //添加 文字 指示器
        preLp.addRule(ALIGN_PARENT_BOTTOM)

        nextLp.addRule(ALIGN_PARENT_BOTTOM)
        nextLp.addRule(ALIGN_PARENT_END)

        numLp.addRule(ALIGN_PARENT_BOTTOM)
        numLp.addRule(CENTER_HORIZONTAL)
        numLp.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dp_15)


        preText = TextView(context)
        // Previous has no right padding and next has no left padding, so each label's outer edge
        // gets 16dp of padding and its inner edge none.
        preText.setPadding(
            context.resources.getDimensionPixelOffset(R.dimen.dp_16),
            context.resources.getDimensionPixelOffset(R.dimen.dp_16),
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_16)
        )
        preText.text = context.getText(R.string.previous_page)
        preText.setTextColor(
            Color.WHITE
        )
        val drawablePre = ContextCompat.getDrawable(context, R.drawable.ic_pre)
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to its minimum size first; a missing drawable leaves the label without an icon.
        drawablePre?.setBounds(0, 0, drawablePre.minimumWidth, drawablePre.minimumHeight)
        preText.setCompoundDrawables(drawablePre, null, null, null)
        preText.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.dp_15)

        nextText = TextView(context)
        nextText.setPadding(
            0,
            context.resources.getDimensionPixelOffset(R.dimen.dp_16),
            context.resources.getDimensionPixelOffset(R.dimen.dp_16),
            context.resources.getDimensionPixelOffset(R.dimen.dp_16)
        )
        nextText.text = context.getText(R.string.next_page)
        nextText.setTextColor(
            Color.WHITE
        )


        val drawableNext = ContextCompat.getDrawable(context, R.drawable.ic_next)
        drawableNext?.setBounds(0, 0, drawableNext.minimumWidth, drawableNext.minimumHeight)
        nextText.setCompoundDrawables(null, null, drawableNext, null)
        nextText.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.dp_15)

        numText = TextView(context)
        // currentNum already holds the list size here, so three items show "1 / 3" and an empty
        // list shows "1 / 0".
        numText.text = "1 / " + currentNum
        numText.setTextColor(
            Color.WHITE
        )

        //点击事件

        preText.setOnClickListener {
            // Animated move to the page before the current one; from page 1 this lands on edge
            // page 0, which the page callback resolves to the last real page.
            selectViewPager(contentVP.currentItem - 1)
        }

        nextText.setOnClickListener {
            selectViewPager(contentVP.currentItem + 1)
        }

        // Each label sits in its own ShadowLayout, and that wrapper, not the TextView, carries the
        // RelativeLayout rules.
        val preShadow: ShadowLayout = ShadowLayout(context)
        val nextShadow: ShadowLayout = ShadowLayout(context)
        val numShadow: ShadowLayout = ShadowLayout(context)
        setShadowConfig(preShadow)
        setShadowConfig(nextShadow)
        setShadowConfig(numShadow)

        preShadow.layoutParams = preLp
        nextShadow.layoutParams = nextLp
        numShadow.layoutParams = numLp

        preShadow.addView(preText)
        nextShadow.addView(nextText)
        numShadow.addView(numText)
        addView(preShadow)
        addView(nextShadow)
        addView(numShadow)

    }

    private fun setShadowConfig(shadowLayout: ShadowLayout) {

        shadowLayout.setShadowColor(
            ContextCompat.getColor(context, R.color.text_shadows)
        )
        // Every wrapper gets the same text_shadows colour, a 1dp downward offset and a 2dp radius.
        shadowLayout.setShadowDy(context.resources.getDimension(R.dimen.dp_1))
        shadowLayout.setShadowRadius(context.resources.getDimension(R.dimen.dp_2))
    }

    private fun selectViewPager(nextPosition: Int) {
        // The smooth scroll passes through SETTLING, so the callback's isScrolled flag is set and
        // onPageSelected updates the counter and restarts the turning timer.
        this.contentVP.setCurrentItem(nextPosition, true)
    }

    /**
     * 初始化内容ViewPager2
     * @param context Context
     */
    private fun initContentVP(context: Context) {
        // Reset from contentData so the callback's edge checks match the list just given.
        currentNum = contentData.size
        contentVP = ViewPager2(context)

        videoOrImgAdapter = VideoOrImgAdapter(contentData)
        contentVP.adapter = videoOrImgAdapter
        videoOrImgAdapter.setOnItemClickListener {
            itemClickListener(it)
        }

        //设置初始化的下标为1
        contentVP.setCurrentItem(1, false)

        //设置所有的view都保存在缓冲区之中
        contentVP.offscreenPageLimit =
            if (contentData.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else contentData.size

        contentVP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // True only between DRAGGING or SETTLING and the next IDLE, so onPageSelected acts
            // only on selections made by a scroll.
            private var isScrolled = false
            // The last scrolled-to position; -1 means no scroll has happened yet, so the IDLE
            // branch does nothing.
            private var mTempPosition = -1

            /**
             * 滑动状态变化时回调
             * @param state Int
             */
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        //手指滑动设置
                        isScrolled = false
                        // The non-animated jump is deferred until the scroll has settled, so an
                        // edge page is shown only while the scroll lands.
                        if (mTempPosition != -1) {
                            //显露view
                            setRealPosition(false)
                        }
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> isScrolled = true
                    ViewPager2.SCROLL_STATE_SETTLING -> isScrolled = true
                }
            }

            /**
             * 设置实际的position
             */
            private fun setRealPosition(isForSelect: Boolean) {
                if (mTempPosition == 0) {
                    //跳到真实的最后一项，跳过首部缓冲项，这项可视化是看不见的
                    if (!isForSelect) {
                        contentVP.setCurrentItem(currentNum, false)
                    }
                    // The callback may fire before initTextIndicator has created numText, so every
                    // text update checks that it is initialised.
                    if (this@FillBannerView::numText.isInitialized) {
                        numText.text = this@FillBannerView.currentNum
                            .toString() + " / " + this@FillBannerView.currentNum
                    }
                } else if (mTempPosition == this@FillBannerView.currentNum + 1) {
                    //跳过尾部缓冲项，跳到真实的第一项，这项可视化是看不见的
                    if (!isForSelect) {
                        contentVP.setCurrentItem(1, false)
                    }
                    if (this@FillBannerView::numText.isInitialized) {
                        numText.text =
                            "1 / $currentNum"
                    }
                } else {
                    if (this@FillBannerView::numText.isInitialized) {
                        numText.text =
                            mTempPosition.toString() + " / " + this@FillBannerView.currentNum
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // While scrolling, the counter is updated at once, and the turning timer restarts
                // so the next automatic advance comes a full interval after this change.
                if (isScrolled) {
                    mTempPosition = position
                    setRealPosition(true)
                    startTurning()
                }
            }
        })


        // The params start at 0 by 0 and are then set to MATCH_PARENT, so the pager fills the
        // banner and is added first, below the labels.
        val layoutParams = RelativeLayout.LayoutParams(
            0, 0
        )

        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
        contentVP.layoutParams = layoutParams
        addView(contentVP)
    }

    /**
     * 设置数据源
     * @param dataList MutableList<PropItem>?
     */
    fun setDataList(dataList: MutableList<PropItem>?): FillBannerView {
        // A null list or a MutableList that is not an ArrayList is copied into a new ArrayList,
        // so a null list shows an empty banner.
        this.contentData = (dataList as? ArrayList<PropItem>) ?: ArrayList(dataList.orEmpty())
        // initContentVP sets this again from the same list.
        currentNum = contentData.size
        //初始化内容vp
        initContentVP(context)
        //初始化 文字指示器
        initTextIndicator(context)

        return this
    }

    /**
     * 是否显示左右切换按钮
     */
    fun showButton(isShowButton: Boolean): FillBannerView {
        // Only buttons that have been assigned are shown or hidden; unassigned ones are skipped
        // without error.
        if (isShowButton) {
            if (::preButton.isInitialized) {
                preButton.visibility = View.VISIBLE
            }
            if (::nextButton.isInitialized) {
                nextButton.visibility = View.VISIBLE
            }
        } else {
            if (::preButton.isInitialized) {
                preButton.visibility = View.GONE
            }
            if (::nextButton.isInitialized) {
                nextButton.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * 是否显示指示点
     * @param isShowDot Boolean
     * @return FillBannerView
     */
    fun showBtn(isShowDot: Boolean): FillBannerView {
        if (::indicatorRV.isInitialized) {
            if (isShowDot) {
                indicatorRV.visibility = View.VISIBLE
            } else {
                indicatorRV.visibility = View.GONE
            }
        }
        return this
    }

    /**
     * 设置外边距
     * @param marginLeft Int               左边距
     * @param marginTop Int                顶边距
     * @param marginRight Int              右边距
     * @param marginBottom Int             底边距
     * @return FillBannerView
     */
    fun setIndicatorMargin(
        marginLeft: Int, marginTop: Int, marginRight: Int,
        marginBottom: Int
    ): FillBannerView {
        if (::indicatorRV.isInitialized) {
            // The cast is to RelativeLayout.LayoutParams, and all four margins are overwritten at
            // once.
            val layoutParams = indicatorRV.layoutParams as LayoutParams
            layoutParams.leftMargin = marginLeft
            layoutParams.topMargin = marginTop
            layoutParams.rightMargin = marginRight
            layoutParams.bottomMargin = marginBottom
            indicatorRV.layoutParams = layoutParams
        }
        return this
    }

    /**
     * 设置左边距
     * @param marginLeft Int
     * @return FillBannerView
     */
    fun setIndicatorMarginLeft(marginLeft: Int): FillBannerView {
        // The other three margins are reset to 0, so setIndicatorMarginLeft(8) after
        // setIndicatorMarginTop(4) leaves only the left margin at 8.
        return setIndicatorMargin(marginLeft, 0, 0, 0)
    }

    /**
     * 设置顶边距
     * @param marginTop Int
     * @return FillBannerView
     */
    fun setIndicatorMarginTop(marginTop: Int): FillBannerView {
        return setIndicatorMargin(0, marginTop, 0, 0)
    }

    /**
     * 设置右边距
     * @param marginRight Int
     * @return FillBannerView
     */
    fun setIndicatorMarginRight(marginRight: Int): FillBannerView {
        return setIndicatorMargin(0, 0, marginRight, 0)
    }

    /**
     * 设置底边距
     * @param marginBottom Int
     * @return FillBannerView
     */
    fun setIndicatorMarginBottom(marginBottom: Int): FillBannerView {
        return setIndicatorMargin(0, 0, 0, marginBottom)
    }

    /**
     * 隐藏指示器
     */
    fun hiddenIndicator(): FillBannerView {
        if (::indicatorRV.isInitialized) {
            indicatorRV.visibility = View.GONE
        }

        return this
    }

    /**
     * 设置自定义指示器的适配器
     */
    fun setIndicatorAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        if (::indicatorRV.isInitialized) {
            indicatorRV.adapter = adapter
        }
    }


    /**
     * 设置自动轮播时间
     * @param autoTurningTime Long
     * @return FillBannerView
     */
    fun setAutoTurningTime(autoTurningTime: Long): FillBannerView {
        // The new interval applies from the next post onward; a tick already scheduled keeps its
        // old delay.
        this.mAutoTurningTime = autoTurningTime

        return this
    }

    /**
     * 设置纵向可见，并播放视频
     */
    fun setOnVerticalScroll() {
        // Plays the video at the current pager position, which may be an edge page.
        videoOrImgAdapter.setOnVideoPlayOrPause(contentVP.currentItem, true)
    }

    /**
     * 设置纵向隐藏，暂停视频
     */
    fun setOnVerticalScrolled() {
        // Both this and the method above throw if setDataList has not run, since the adapter and
        // pager are lateinit.
        videoOrImgAdapter.setVideoPause()
    }

    /**
     * 设置自动播放
     * @param autoPlay Boolean
     * @return FillBannerView
     */
    fun setAutoPlay(autoPlay: Boolean): FillBannerView {
        this.isAutoPlay = autoPlay
        return this
    }

    /**
     * 是否自动播放
     * @return Boolean
     */
    fun isAutoPlay(): Boolean {
        // Auto-play needs both the flag and at least two items; with one item it stays off even
        // after setAutoPlay(true).
        return isAutoPlay && contentData.size > 1
    }

    /**
     * 开始转动
     */
    fun startTurning() {
        //在开始滚动之前，要停止所有之前的滚动任务
        stopTurning()
        this.postDelayed(task, mAutoTurningTime)
        // Records that a post is pending, so stopTurning removes callbacks only when one was made;
        // the task running by itself does not clear the flag.
        isTaskPostDelayed = true
    }

    /**
     * 停止转动
     */
    fun stopTurning() {
        // Calling it with nothing pending does nothing.
        if (isTaskPostDelayed) {
            this.removeCallbacks(task)
            isTaskPostDelayed = false
        }
    }


    //加载到依赖的窗口，则回调
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //控制循环
        if (isAutoPlay()) {
            startTurning()
        }
    }

    //当指定的窗口为空后，则回调
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When auto-play was turned off before detach, a pending task is not removed here, but it
        // does nothing when it runs because run rechecks isAutoPlay().
        if (isAutoPlay()) {
            stopTurning()
        }
    }

    /**
     * 点击图片监听
     */
    fun setOnImageClickListener() {

    }
}
