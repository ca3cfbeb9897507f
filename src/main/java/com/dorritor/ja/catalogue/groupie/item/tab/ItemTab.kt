/*
 * Turns a section's props into a row of tab titles shown by the ScrollTab in its layout, and hides
 * the row when no prop has text. Three lists are filled in the same order, so the index a tap
 * reports picks the matching link for navigation and, on L3 pages, the matching link name for the
 * analytics event.
 */
package com.dorritor.ja.catalogue.groupie.item.tab

import android.view.View
import androidx.fragment.app.Fragment
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemTabBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.xwray.groupie.databinding.BindableItem

class ItemTab(
    private val section: CommonSectionDataBinResponse.Section,
    internal val fragment: Fragment,
    private val isL3: Boolean = false,
) :
    BindableItem<ItemTabBinding>() {

    private var currentIndex = 0

    override fun bind(viewBinding: ItemTabBinding, position: Int) {
        val tabTitle = ArrayList<String>()
        val tabData = ArrayList<Pair<String, String>>()

        val sendFirebaseData = ArrayList<Pair<String, String>>()

        // Example: props A, B with empty text, and C marked Y give the titles A and C with
        // currentIndex 1. If more than one prop is marked Y, the last one wins.
        section.props?.forEach {
            if (!it.text.isNullOrEmpty()) {
                if (it.currentPage == "Y") {
                    // index within the shown tabs, props without text are skipped
                    currentIndex = tabTitle.size
                }
                tabTitle.add(
                    it.text ?: ""
                )
                tabData.add(
                    Pair(
                        it.text ?: "", it.link ?: ""
                    )
                )
                sendFirebaseData.add(
                    Pair(
                        it.text ?: "", it.linkName ?: ""
                    )
                )
            }
        }

        // With no titles the row is hidden and setData is skipped, so ScrollTab is never given an
        // empty list from here.
        if (tabTitle.isEmpty()) {
            viewBinding.layoutForTab.visibility = View.GONE
        } else {
            viewBinding.layoutForTab.visibility = View.VISIBLE
            viewBinding.layoutForTab.setData(
                tabTitle, currentIndex, fragment
            ) {
                CMSNavUtils.nav(tabData[it].second, fragment)
                // Navigation happens on every tap. The event is sent only for L3 items, and only
                // while the fragment still has a context.
                if (isL3) {
                    fragment.context?.let { it1 ->
                        FirebaseHelper(it1).sendNewGeneralEvent(
                            "click_gender_tab", sendFirebaseData[it].second ?: "", "l3"
                        )
                    }
                }
            }
        }
    }

    override fun getLayout() = R.layout.item_tab

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
