/*
 * Renders one button labelled with the prop's name and runs the caller's onClick lambda on tap;
 * the lambda gets no arguments, so the caller captures whatever it needs.
 */
package com.dorritor.ja.catalogue.groupie.item.buttonlist

import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemButtonItemBinding
import com.xwray.groupie.databinding.BindableItem

class ItemButtonItem(private val data: CommonSectionDataBinResponse.Section.Prop,private val onClick: ()->Unit) :
    BindableItem<ItemButtonItemBinding>() {
    override fun bind(viewBinding: ItemButtonItemBinding, position: Int) {
        viewBinding.btn.text = data.name
        viewBinding.btn.setOnClickListener {
            onClick()
        }
    }

    override fun getLayout(): Int = R.layout.item_button_item

    /**
     * Takes one span of the parent layout.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
