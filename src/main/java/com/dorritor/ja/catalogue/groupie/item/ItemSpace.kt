/*
 * Adds a blank spacer row. Its layout supplies all the content, bind sets nothing, and it claims
 * six spans in the grid.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SpaceFragmentBinding
import com.xwray.groupie.databinding.BindableItem

class ItemSpace : BindableItem<SpaceFragmentBinding>() {

    override fun getLayout(): Int = R.layout.space_fragment

    override fun bind(viewBinding: SpaceFragmentBinding, position: Int) {
    }

    override fun getSpanSize(spanCount: Int, position: Int) = 6
}
