/*
 * A vertical pager widget inflates a layout that holds a ViewPager2 of props, a vertical
 * RecyclerView indicator, and a ticker bar with text and a close icon. Each page selection is
 * pushed into both adapters, so the indicator and the pages stay in step. setData hands one new
 * list to both adapters. Only the constructor that takes attributes inflates the layout, so the
 * other methods depend on that path having run.
 */
package com.dorritor.ja.catalogue.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLayoutVerticalScrollBinding
import com.dorritor.ja.catalogue.view.banner.adapter.IndicatorAdapter
import timber.log.Timber

/**
 * Vertical ViewPager
 */
class VerticalViewPager : LinearLayout {


    /*The data of view pager*/
    private var data: ArrayList<CommonSectionDataBinResponse.Section.Prop> = ArrayList()

    /*Whether the last page is the one being scrolled*/
    var offset = false

    /**
     * Assigned only in init; the one-argument constructor leaves it unset, and reading it then
     * throws.
     */
    private lateinit var dataBinding: ItemLayoutVerticalScrollBinding

    /*
    * info->设置指定区域的点击事件监听
    */
    var itemClickListener: (url: String)->Unit = {}
    fun setOnTickerClickListener(click: (url: String)->Unit)
    {
        this.itemClickListener = click
    }

    /**
     * Skips init, so setData and setTickerData would fail on the uninitialised binding.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }


    /*
    * info-> 初始化时，绑定布局并设置适配器
    * */
    private fun init(context: Context, attrs: AttributeSet) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_layout_vertical_scroll,
            this,
            true
        )
        // Both adapters start from the empty list and later receive contents through their own
        // setData.
        dataBinding.indicatorRv.adapter = IndicatorAdapter(data.size)
        dataBinding.indicatorRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        dataBinding.verticalVp.adapter = VerticalScrollAdapter(data)

        // Forwarding the selected position to both adapters is what keeps the indicator highlight
        // matched to the visible page.
        dataBinding.verticalVp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                (dataBinding.indicatorRv.adapter as IndicatorAdapter).setSelectPosition(position)
                (dataBinding.verticalVp.adapter as VerticalScrollAdapter).setSelectPosition(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Reads the current list, so with 3 items, position 2 sets it true; with an empty
                // list the target is -1 and it stays false.
                offset = position == data.size - 1
            }
        })
    }


    /*
    * info->设置Ticker数据
    */
    fun setTickerData(section:CommonSectionDataBinResponse.Section) {
        dataBinding.tickerLayout.visibility = View.VISIBLE
        dataBinding.tickerTv.text=section.text
        // A null link leaves the text untouched, while an empty link removes the underline and
        // attaches no click.
        section.link?.let { link ->
            if (link.isNotEmpty()) {
                dataBinding.tickerTv.setOnClickListener {
                    itemClickListener(link)
                }
            } else {
                dataBinding.tickerTv.setShowLine(false)
            }
        }

        /*
        * info-> Ticker右上角点击标识为true 时
        *       点击隐藏Ticker
        *       标识为false
        *       删除
        * */
        if (section.closed==true){
            dataBinding.tickerCloseImg.setOnClickListener {
                dataBinding.tickerLayout.visibility = View.GONE
            }
        }
        else{
            dataBinding.tickerCloseImg.visibility = View.GONE
        }
    }

    /*
   * info->设置数据源
   */
    fun setData(data: ArrayList<CommonSectionDataBinResponse.Section.Prop>) {
        this.data=data
        // Keeps every page attached. An empty list falls back to the default, because ViewPager2
        // rejects a limit of 0.
        dataBinding.verticalVp.offscreenPageLimit =
            if (this.data.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else this.data.size
        (dataBinding.indicatorRv.adapter as IndicatorAdapter).setData(data.size)
        (dataBinding.verticalVp.adapter as VerticalScrollAdapter).setData(this.data)
    }


    /*
    * info->设置隐藏状态
    */
    fun setHidden(hidden: Boolean){
        // The catch covers both a failed cast and an unset binding, and logs them instead of
        // crashing.
        try {
            val verticalScrollAdapter =
                (dataBinding.verticalVp.adapter as VerticalScrollAdapter)
            verticalScrollAdapter.setHidden(hidden)
        }catch (e:Exception){
            e.printStackTrace()
            Timber.e("viewPager is not init ${Unit}")
        }
    }
}
