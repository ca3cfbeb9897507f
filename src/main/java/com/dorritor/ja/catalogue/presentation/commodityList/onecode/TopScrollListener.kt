/*
 * Requests the next page of the top product list once its loading row is fully visible, taking the
 * bottom listener's load steps without any tab switching. preCategoryLoadTop keeps the cursor last
 * requested, so repeated callbacks for one page send a single request until the result handler
 * moves the cursor on.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R

/**
 * 顶部列表滚动监听：加载项完全可见时请求下一页
 */
internal class TopScrollListener(
    private val fragment: CommodityItemFragment, private val list: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        (recyclerView.layoutManager as GridLayoutManager).let { layoutManager ->
            if (layoutManager.findLastCompletelyVisibleItemPosition() >= 0) {
                val count = recyclerView.adapter
                // Groupie uses an item's layout id as its view type, so the loading row is found
                // by its layout resource.
                if (count != null && count.getItemViewType(layoutManager.findLastCompletelyVisibleItemPosition()) == R.layout.item_loading) {
                    // This page was already requested; skip until the cursor advances.
                    if (fragment.preCategoryLoadTop.categoryCode == fragment.viewModel.categoryLoadTop.categoryCode && fragment.preCategoryLoadTop.pageNum == fragment.viewModel.categoryLoadTop.pageNum) {
                        return
                    }

                    Log.e( "tag--top", fragment.viewModel.categoryLoadTop.categoryCode + "==" + fragment.viewModel.categoryLoadTop.pageNum + "==" + recyclerView.adapter?.getItemViewType(
                        layoutManager.findLastCompletelyVisibleItemPosition()) + "==" +R.layout.item_loading + "==" +R.layout.item_commodity_normal)

                    fragment.preCategoryLoadTop.categoryCode = fragment.viewModel.categoryLoadTop.categoryCode
                    fragment.preCategoryLoadTop.pageNum = fragment.viewModel.categoryLoadTop.pageNum

                    // true selects the top list.
                    fragment.viewModel.doClassifySearchTopOrBottomLoadMore(fragment.viewModel.categoryLoadTop, true)
                    // Halts the current scroll once the request is sent.
                    list.stopScroll()
                    list.stopNestedScroll()
                }
            }
        }
    }

}
