/*
 * Feeds a ViewPager2 one ImageFragment per carousel item, plus an extra page at each end so the
 * carousel can wrap around.
 */
package com.dorritor.ja.catalogue.presentation.carousel

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CarouselAdapter(val parent: Fragment, val data: List<CarouselItem>, private val aspectRatio:String)
    : FragmentStateAdapter(parent) {

    override fun getItemCount(): Int {
        return data.size+2
    }

    /**
     * For example, with 3 items there are 5 pages: positions 1 to 3 map to indexes 0 to 2,
     * position 4 maps to 0, and position 0 maps to 2.
     */
    override fun createFragment(position: Int): Fragment {

        // pages 0 and size+1 are the wrap-around copies of the last and first item
        val n = if(position in 1..data.size){
            position-1
        }else if(position == data.size+1){
            0
        }else{
            data.size-1
        }

        return ImageFragment.newInstance(n, aspectRatio)
    }

}
