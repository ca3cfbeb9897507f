package com.dorritor.ja.catalogue.view.recyclervideo

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal banner list that remembers its selected page, so a page can be restored by position
 * (selectViewPager) and read back (currentSelectPosition).
 */
class RecyclerBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * Changed only by selectViewPager; swiping by hand does not update it.
     */
    private var selectPosition = 0

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }

    fun selectViewPager(position: Int) {
        selectPosition = position
        // Jumps without animation.
        scrollToPosition(position)
    }

    fun currentSelectPosition(): Int = selectPosition

    /**
     * Back to the first page, and the remembered position becomes 0.
     */
    fun resetVideoPosition() {
        selectViewPager(0)
    }
}
