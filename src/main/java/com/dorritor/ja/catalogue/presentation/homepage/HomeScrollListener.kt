package com.dorritor.ja.catalogue.presentation.homepage

import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the home list's scrollbar and back-to-top button in step with scrolling, and reports the
 * items that came into view once the list settles.
 */
class HomeScrollListener(
    private val fragment: HomeFragment,
    private val homeRv: RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Offset and range are stored before updateScrollbar so the scrollbar is drawn from this
        // frame's values, not the previous ones.
        fragment.scrollOffset = homeRv.computeVerticalScrollOffset()
        fragment.totalContentHeight = homeRv.computeVerticalScrollRange()
        fragment.updateScrollbar()
        // The button shows once the list has left its top and hides again back at the top.
        if (homeRv.canScrollVertically(-1)) fragment.showToTopButton() else fragment.hideToTopButton()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Visible items are reported once per settle, not on every scrolled pixel, so a fling
        // produces a single check.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.checkVisibleItemsAndTriggerEvent()
        }
    }
}
