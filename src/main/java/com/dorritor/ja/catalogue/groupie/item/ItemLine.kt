/*
 * Draws the line layout as a full-row divider; bind sets nothing, and the item always takes six
 * spans whatever spanCount is given.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LineBinding
import com.xwray.groupie.databinding.BindableItem

class ItemLine: BindableItem<LineBinding>() {
    override fun bind(viewBinding: LineBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.line
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
