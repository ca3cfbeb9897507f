package com.dorritor.ja.catalogue.view.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid: half a gap on each inner side of a cell, none at the
 * outer edges, and a full gap under every row.
 */
class GridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The gap is truncated to whole px: at density 1.5 it is 6, at 2.625 it is 10 px.
        val gap = (GAP_DP * view.resources.displayMetrics.density).toInt()
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Column from position assumes every item spans one column. With 3 spans and an 8 px gap,
        // the middle column gets 4 px on each side.
        val column = position % spanCount
        outRect.left = if (column == 0) 0 else gap / 2
        outRect.right = if (column == spanCount - 1) 0 else gap / 2
        outRect.bottom = gap
    }

    companion object {
        private const val GAP_DP = 4
    }
}
