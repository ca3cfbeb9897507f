/*
 * Swaps the sort and stock controls for the text category tab as the product list scrolls, on
 * pages that have category tabs.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ja.catalogue.R

class CommodityItemScrollListener (
    private val fragment: CommodityItemFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Pages without categories have no tab row, so nothing changes.
        if (fragment.categorys.isNullOrEmpty()) return

        // 如果结果列表滚动超过分类tab的一个item高度，结果列表的筛选排序功能就不显示，分类筛选功能就代替这个位置显示
        // 但是如果结果列表回到scrollTop就要重置显示
        if (!recyclerView.canScrollVertically(-1)) {
            // At the top of the list the controls come back whatever the app bar offset is.
            fragment.binding.noImgTab.visibility = View.GONE
            fragment.binding.commodityListSort.visibility = View.VISIBLE
            fragment.binding.headerFilterStockBtn.visibility = View.VISIBLE
        } else if (fragment.mVerticalOffset <= -(fragment.binding.appbarLayout.totalScrollRange - fragment.resources.getDimensionPixelSize(
                R.dimen.dp_48
            ))
        ) {
            fragment.binding.commodityListSort.visibility = View.INVISIBLE
            fragment.binding.headerFilterStockBtn.visibility = View.INVISIBLE
            fragment.binding.noImgTab.visibility = View.VISIBLE
            fragment.binding.noImgTab.scrollToChild(fragment.currentFragmentIndex)
        } else {
            fragment.binding.noImgTab.visibility = View.GONE
            fragment.binding.commodityListSort.visibility = View.VISIBLE
            fragment.binding.headerFilterStockBtn.visibility = View.VISIBLE
        }
    }
}
