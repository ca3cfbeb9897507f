/*
 * Feeds a ViewPager2 prebuilt fragments, one per title, and exposes the titles for the tab labels.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabViewPagerAdapter<K : Fragment>(fragment: Fragment, private val title: List<String>,private val fragmentList : List<K>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return title.size
    }

    fun getPageTitle(position: Int): String {
        return title[position]
    }

    /**
     * Returns the stored instance, so fragmentList must match title by index and be at least as
     * long.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
