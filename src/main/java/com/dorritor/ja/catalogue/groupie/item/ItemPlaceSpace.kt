/*
 * Inserts the blank placeholder layout as a six-span spacer; bind sets nothing, so its look comes
 * from the layout alone.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceBlankBinding
import com.xwray.groupie.databinding.BindableItem

class ItemPlaceSpace: BindableItem<PlaceBlankBinding>() {
    override fun bind(viewBinding: PlaceBlankBinding, position: Int) {

    }

    override fun getLayout(): Int {
        return R.layout.place_blank
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }
}
