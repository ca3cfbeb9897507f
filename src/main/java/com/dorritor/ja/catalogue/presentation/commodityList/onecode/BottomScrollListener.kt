/*
 * Reacts to scrolling of the lower product grid: it swaps the header's sort and stock controls for
 * the sticky tab strip once the app bar has collapsed far enough, and it requests the next page
 * when the loading row is fully visible. All state it reads lives on the fragment and its view
 * model, and preCategoryLoadBottom holds the cursor last requested.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R

/**
 * 底部列表滚动监听：切换吸顶标签的显示，加载项完全可见时请求下一页
 */
internal class BottomScrollListener(
    private val fragment: CommodityItemFragment, private val list: AutoLoadRecyclerView
) : RecyclerView.OnScrollListener() {


    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        (recyclerView.layoutManager as GridLayoutManager).let { layoutManager ->
            val isTopArrivedAtLeft: Boolean = !recyclerView.canScrollVertically(-1)
            // With no categories the tab switching is skipped, but the load-more check below still
            // runs.
            val temp = fragment.categorys
            if (!temp.isNullOrEmpty()) {
                // At the very top of the list the full header controls are shown, whatever the
                // collapse offset.
                if (isTopArrivedAtLeft) {
                    fragment.binding.noImgTab.visibility = View.GONE
                    fragment.binding.commodityListSort.visibility = View.VISIBLE
                    fragment.binding.headerFilterStockBtn.visibility = View.VISIBLE
                } else {
                    // The offset is compared as a negative number: with a total scroll range of
                    // 500 px and dp_48 resolving to 144 px, the tab strip appears once
                    // mVerticalOffset is -356 or lower.
                    if (fragment.mVerticalOffset <= -(fragment.binding.appbarLayout.totalScrollRange - list.resources.getDimensionPixelSize(
                            R.dimen.dp_48
                        ))
                    ) {
                        // INVISIBLE rather than GONE keeps their layout space.
                        fragment.binding.commodityListSort.visibility = View.INVISIBLE
                        fragment.binding.headerFilterStockBtn.visibility = View.INVISIBLE
                        fragment.binding.noImgTab.visibility = View.VISIBLE
                        // Keeps the strip on the tab of the fragment now shown.
                        fragment.binding.noImgTab.scrollToChild(fragment.currentFragmentIndex)
                    } else {
                        fragment.binding.noImgTab.visibility = View.GONE
                        fragment.binding.commodityListSort.visibility = View.VISIBLE
                        fragment.binding.headerFilterStockBtn.visibility = View.VISIBLE
                    }
                }
            }

            // -1 means no item is fully visible.
            if (layoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                val count = recyclerView.adapter
                if (count != null && count.getItemViewType(layoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {
                    // onScrolled fires many times while the loading row stays in view, so a cursor
                    // equal to the one last requested means the request was already sent.
                    if (fragment.preCategoryLoadBottom.categoryCode == fragment.viewModel.categoryLoadBottom.categoryCode && fragment.preCategoryLoadBottom.pageNum == fragment.viewModel.categoryLoadBottom.pageNum) {
                        return
                    }

                    Log.e("tag--bot", fragment.viewModel.categoryLoadBottom.categoryCode + "==" + fragment.viewModel.categoryLoadBottom.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    ) + "==" + R.layout.item_loading + "==" + R.layout.item_commodity_normal)

                    // Recorded before the request so later callbacks hit the guard above.
                    fragment.preCategoryLoadBottom.categoryCode = fragment.viewModel.categoryLoadBottom.categoryCode
                    fragment.preCategoryLoadBottom.pageNum = fragment.viewModel.categoryLoadBottom.pageNum
                    Log.e("tag--req--more", fragment.viewModel.categoryLoadBottom.categoryCode  + ", " +
                            fragment.viewModel.categoryLoadBottom.pageNum)

                    // false selects the bottom list.
                    fragment.viewModel.doClassifySearchTopOrBottomLoadMore(fragment.viewModel.categoryLoadBottom, false)
                    list.stopScroll()
                    list.stopNestedScroll()
                }
            }
        }


    }


}
