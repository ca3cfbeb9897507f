/*
 * A RecyclerView that keeps more item views and drawing caches, and pauses Glide image loading
 * while the user drags the list. Construction runs init once, which sets the caches and registers
 * the scroll listener. Each later scroll-state change then pauses or resumes Glide requests
 * through the view's context.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.application.GlideApp

class AutoLoadRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    init {
        init()
    }

    private fun init() {
        // Keeps up to 10 off-screen item views ready without rebinding, so scrolling back shows
        // them at once.
        setItemViewCacheSize(10)
        isDrawingCacheEnabled = true
        drawingCacheQuality = DRAWING_CACHE_QUALITY_HIGH
        addOnScrollListener(ImageAutoLoadScrollListener())
    }

    /**
     * The listener is inner so it can reach the outer view's context.
     */
    inner class ImageAutoLoadScrollListener : OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // static recycler view
            if (newState == SCROLL_STATE_IDLE) {
                try {
                    if (context != null) {
                        GlideApp.with(context).resumeRequests()
                    }
                } catch (e: Exception) {
                    // A Glide error is printed and swallowed, so a scroll-state change never
                    // crashes the list.
                    e.printStackTrace()
                }
            } else if (newState == SCROLL_STATE_DRAGGING) {
                try {
                    if (context != null) {
                        // Loading pauses only while a finger drags. Settling after a fling resumes
                        // it, so images fill in as the list slows.
                        GlideApp.with(context).pauseRequests()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (newState == SCROLL_STATE_SETTLING) {
                try {
                    if (context != null) {
                        GlideApp.with(context).resumeRequests()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
