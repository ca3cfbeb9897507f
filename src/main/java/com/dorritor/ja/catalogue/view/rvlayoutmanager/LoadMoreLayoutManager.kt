/*
 * Extends LinearLayoutManager to ask for the next page when the last item comes into view. Every
 * real layout pass and every scroll step runs checkLoadMore. The first hit sets isLoading, which
 * holds back further calls until the RecyclerView's scroll state returns to idle.
 */
package com.dorritor.ja.catalogue.view.rvlayoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val pageSize: Int
) : LinearLayoutManager(
    context,
    orientation,
    reverseLayout
) {
    var listener: () -> Unit = {}

    fun setOnLoadMoreListener(e: () -> Unit) {
        listener = e
    }

    private var isLoading = false
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Only the real layout pass is checked; positions seen during pre-layout are not the final
        // ones.
        if (state.isPreLayout) {
            return
        }

        checkLoadMore(state.itemCount)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        checkLoadMore(state.itemCount)
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        checkLoadMore(state.itemCount)
        return scrolled
    }

    private fun checkLoadMore(itemCount: Int) {
        val lastPosition = findLastVisibleItemPosition()

        // With pageSize 20, 40 items and item 39 visible fires the listener, but 37 items never
        // does. With no items, findLastVisibleItemPosition gives NO_POSITION (-1), which equals
        // itemCount - 1, and 0 % pageSize is 0, so it fires then too. A pageSize of 0 throws
        // ArithmeticException here.
        if (!isLoading && lastPosition == itemCount - 1 && itemCount % pageSize == 0) {
            isLoading = true
            listener.invoke()
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            isLoading = false
        }
    }
}
