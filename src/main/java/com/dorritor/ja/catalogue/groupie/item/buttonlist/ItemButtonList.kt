/*
 * Builds a full-width row holding a horizontal strip of buttons. Each bind creates a fresh
 * GroupieAdapter, adds one ItemButtonItem for each section prop whose name is non-empty, and
 * attaches it with a horizontal LinearLayoutManager. Taps pass that prop's link and title to
 * onClick.
 */
package com.dorritor.ja.catalogue.groupie.item.buttonlist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemButtonListBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.groupiex.plusAssign

class ItemButtonList(private val section: CommonSectionDataBinResponse.Section,
    private val onClick: (link: String, title: String) -> Unit) :
    BindableItem<ItemButtonListBinding>() {
    override fun getLayout(): Int =
        R.layout.item_button_list

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

    override fun bind(viewBinding: ItemButtonListBinding, position: Int) {
        // A new adapter replaces any earlier one on each bind; a null props list leaves the strip
        // empty.
        val btnGroup = GroupieAdapter().apply {
            spanCount = 1
            section.props?.forEach { prop ->
                if (prop.name.isNullOrEmpty().not()) {
                    this += ItemButtonItem(prop) {
                        // A null link or title reaches onClick as an empty string.
                        onClick(prop.link.orEmpty(), prop.title.orEmpty())
                    }
                }

            }
        }
        viewBinding.btnRv.apply {
            adapter = btnGroup
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
