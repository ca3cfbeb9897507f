/*
 * Supplies one page per entry of genderTapData to a fragment pager. Position 0 is always a
 * HomeFragment, and every later position is an LTwoPageFragment built from that entry's link. When
 * a page's view detaches, the value returned by HomeFragment.release() is stored under the page's
 * adapter position. On reattach that value is passed to HomeFragment.load, and only a nonzero
 * value is passed.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.presentation.lTwoPage.LTwoPageFragment
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.recyclervideo.FragmentStateAdapter
import com.dorritor.ja.catalogue.view.recyclervideo.FragmentViewHolder

class HomePageAdapter(
    fragment: Fragment,
    private val genderTapData: ArrayList<CommonSectionDataBinResponse.Section.Prop>,
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {

    /**
     * Keys are adapter positions written as strings. Pages that are not a HomeFragment store 0,
     * which means nothing is restored.
     */
    private val currentSelectPosition = HashMap<String, Int>()
    var itemClickListener: (position: Int) -> Unit = {}

    fun setOnItemClickListener(itemClickListener: (position: Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 绘制多少个子view
     */
    override fun getItemCount(): Int {
        // Entry 0 counts toward the total, but createFragment never reads its data.
        return genderTapData.size
    }

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) HomeFragment() else {
            LTwoPageFragment().apply {
                val fragmentBundle = Bundle()
                val url = genderTapData[position].link
                // With a null link, jsonData is null. Title and path then become empty strings and
                // urlLink is stored as null.
                val jsonData = url?.let {CMSNavUtils.getLTwoJson(it)}
                val title = jsonData?.get("title") ?: ""
                fragmentBundle.putString("headerTitle", title)
                fragmentBundle.putString("l2DataPath", jsonData?.get("path") ?: "")
                fragmentBundle.putBoolean("fromHome", true)
                fragmentBundle.putString("urlLink", url)
                this.arguments = fragmentBundle
            }
        }

    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewAttachedToWindow(holder: FragmentViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // Any exception during lookup, load or release is dropped, and the page is left as it
            // is.
            val adapterPosition = holder.absoluteAdapterPosition
            val itemId = getItemId(adapterPosition)
            val item = getFragment(itemId)
            val position = currentSelectPosition["${holder.absoluteAdapterPosition}"]
            // Example: if the HomeFragment at position 0 detached with release() returning 5, then
            // map["0"] is 5 and load(5) runs here. If release() returned 0, nothing is loaded.
            if (position != null && position != 0) {
                (item as? HomeFragment)?.load(position)
            }
        } catch (e: Exception) {
        }
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        try {
            val adapterPosition = holder.absoluteAdapterPosition
            val itemId = getItemId(adapterPosition)
            val item = getFragment(itemId)
            // Pages that are not a HomeFragment have no release call and record 0.
            val position = (item as? HomeFragment)?.release() ?: 0
            currentSelectPosition["${holder.absoluteAdapterPosition}"] = position
        } catch (e: Exception) {
        }
    }
}
