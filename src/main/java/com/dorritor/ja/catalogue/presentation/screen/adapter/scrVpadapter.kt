package com.dorritor.ja.catalogue.presentation.screen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per given filter fragment, in list order; the tabs carry their own titles.
 */
class scrVpadapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Pages are made by position in list order; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the page on screen reaches RESUMED.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
