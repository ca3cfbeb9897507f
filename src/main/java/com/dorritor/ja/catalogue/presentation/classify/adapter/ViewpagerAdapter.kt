/*
 * Supplies a pager with totalTabs pages and builds a new ClassifyFragment for each requested
 * position, so every tab holds the same kind of fragment and position only sets the count.
 */
package com.dorritor.ja.catalogue.presentation.classify.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorritor.ja.catalogue.presentation.classify.ClassifyFragment

open class ViewpagerAdapter(private val myContext: Context, fm: FragmentManager, internal var totalTabs: Int) : FragmentPagerAdapter(fm) {


    // this is for fragment tabs
    override fun getItem(position: Int): Fragment {
        return ClassifyFragment()

    }

    override fun getCount(): Int {
        return totalTabs
    }

}
