/*
 * Inserts the place_height layout as a six-span spacer; bind leaves it untouched, so its height
 * comes from that layout.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceHeightBinding
import com.xwray.groupie.databinding.BindableItem

class ItemPlaceWithHeight: BindableItem<PlaceHeightBinding>() {
    override fun bind(viewBinding: PlaceHeightBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.place_height
    }
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
