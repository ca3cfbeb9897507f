/*
 * Pages through a fixed list of views: the pager adds the view at a position when it needs that
 * page, and removes it when the page is dropped.
 */
package com.dorritor.ja.catalogue.presentation.onboarding.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Shows the given, already inflated pages in order.
 */
class ViewPagerAdapter(private val views: List<View>) : PagerAdapter() {
    override fun getCount(): Int = views.size

    /**
     * The page key is the view itself, as instantiateItem returns it, so identity is the right
     * test.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
