/*
 * Supplies one HomeFragment page for each entry in fullScreenData, and each page gets only its
 * index as the "position" argument. The adapter also keeps a per-page value across view detach and
 * reattach. When a page's view detaches, the value that the fragment's release() returns is stored
 * under the page index. When the view reattaches, a stored nonzero value is passed back to load().
 * resetVideoPosition reaches every fragment the base adapter currently holds in mFragments.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.view.recyclervideo.FragmentStateAdapter
import com.dorritor.ja.catalogue.view.recyclervideo.FragmentViewHolder

class FullScreenAdapter(fragment: Fragment,
                        private val fullScreenData: ArrayList<CommonSectionDataBinResponse.Section.Prop>
)
    : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Keys are adapter positions turned into strings, for example "3". A stored 0 means there is
     * nothing to restore.
     */
    private val currentSelectPosition = hashMapOf<String, Int>()

    override fun getItemCount(): Int  = fullScreenData.size

    var itemClickListener : (Int) -> Unit = {}
    fun setOnItemClickListener(e : ((Int) -> Unit)){
        itemClickListener = e
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = HomeFragment()
        fragment.arguments = Bundle().apply {
            putInt("position", position)
        }
        return fragment
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int,
                         payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // The fragment is looked up by the item id of the holder's position. Any exception
            // from the lookup is swallowed, so a missing page only skips the restore.
            val pageFragment = getFragment(getItemId(holder.absoluteAdapterPosition))
            val seconds = currentSelectPosition[holder.absoluteAdapterPosition.toString()]
            // For example, a stored 42 leads to load(42), while an absent entry or 0 does nothing.
            if (seconds != null && seconds != 0) {
                (pageFragment as? HomeFragment)?.load(seconds)
            }
        }catch (ignore: Exception){}
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        try {
            val pageFragment = getFragment(getItemId(holder.absoluteAdapterPosition))
            val seconds = (pageFragment as? HomeFragment)?.release()
            // A null result, such as when the fragment is not a HomeFragment, is stored as 0, so
            // no later load happens for that page.
            currentSelectPosition[holder.absoluteAdapterPosition.toString()] = seconds ?: 0
        }catch (ignore: Exception){}
    }

    fun resetVideoPosition() {
        // Only fragments currently held in mFragments are reset, which are not necessarily all
        // itemCount pages.
        for (i in 0 until mFragments.size()) {
            val pageFragment = mFragments.valueAt(i)
            (pageFragment as? HomeFragment)?.resetVideoPosition()
        }
    }
}
