/*
 * A Groupie row that inflates space_blank and binds no data, so its whole appearance comes from
 * that layout; it takes 6 spans.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.SpaceBlankBinding
import com.xwray.groupie.databinding.BindableItem

class ItemBlankSpace: BindableItem<SpaceBlankBinding>() {
    override fun getLayout(): Int = R.layout.space_blank

    override fun bind(viewBinding: SpaceBlankBinding, position: Int) {
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = 6
}
