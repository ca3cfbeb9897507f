/*
 * Reuses the blank placeholder layout but takes three spans, half of a six-span row, so two of
 * these fill one row.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.PlaceBlankBinding
import com.xwray.groupie.databinding.BindableItem

class ItemPlaceSpaceHalf: BindableItem<PlaceBlankBinding>() {
    override fun bind(viewBinding: PlaceBlankBinding, position: Int) {

    }

    override fun getLayout(): Int = R.layout.place_blank

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 3
    }
}
