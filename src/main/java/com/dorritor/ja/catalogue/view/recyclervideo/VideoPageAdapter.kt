/*
 * Supplies a ViewPager2 with one VideoOrImageFragment per page, each built from the whole urls
 * list, its own position and fullScreenPosition. Playback state lives in the adapter, in two maps
 * keyed by page position. Values a fragment stores through its pause listener are handed back by
 * its resume listener for the same position, including to a fragment later recreated there. The
 * tap position is read through a callback when the fragment asks for it, so setCurrentTapPosition
 * also reaches fragments already created.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse

class VideoPageAdapter(
    private val fragment: Fragment,
    private val urls: ArrayList<CommonSectionDataBinResponse.Section.Prop.PropItem>,
    private val fullScreenPosition: Int
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    var itemClickListener: (Int) -> Unit = {}
    private var currentTapPosition = 0

    private val videoPosition = HashMap<Int, Long>()
    private val videoIsPause = HashMap<Int, Boolean>()

    fun setOnItemClickListener(e: (Int) -> Unit) {
        itemClickListener = e
    }

    override fun getItemCount(): Int {
        // The pager has two more pages than urls has entries; positions urls.size and urls.size +
        // 1 go to VideoOrImageFragment unchanged, like any other.
        return urls.size + 2
    }

    fun setCurrentTapPosition(position: Int) {
        currentTapPosition = position
    }

    override fun createFragment(position: Int): Fragment {
        val f = VideoOrImageFragment(urls, position, fullScreenPosition)
        f.setMyPauseListener { long: Long, isPause: Boolean ->
            videoPosition[position] = long
            videoIsPause[position] = isPause
        }

        f.setMyResumeListener {
            (videoPosition[position] ?: 0L) to (videoIsPause[position] ?: false)
        }
        f.setCurrentTapPositionListener {
            currentTapPosition
        }
        return f
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    fun resetVideoPosition() {
        // Keys are kept and only their values zeroed, so every stored position reads as unpaused
        // and at 0.
        videoPosition.keys.forEach {
            videoPosition[it] = 0L
        }

        videoIsPause.keys.forEach {
            videoIsPause[it] = false
        }
    }
}
