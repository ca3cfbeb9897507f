/*
 * Groupie item for one classification entry: bind fills in the title, loads the icon from imgUrl
 * and sends taps to onClick, and the item always takes two grid columns.
 */
package com.dorritor.ja.catalogue.presentation.classify.onecode

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.LayoutItemClassifyBinding
import com.dorritor.ja.catalogue.utils.loadImage
import com.xwray.groupie.databinding.BindableItem

class ItemClassify(
    private val title: String,
    private val imgUrl: String,
    private val onClick: (resultPosition : Int) -> Unit,
) : BindableItem<LayoutItemClassifyBinding>() {

    /**
     * The position passed to onClick is captured when the item is bound, so it is the item's place
     * as of its last bind.
     */
    override fun bind(binding: LayoutItemClassifyBinding, position: Int) {
        binding.classifyItem.setOnClickListener {
            onClick.invoke(position)
        }

        binding.classifyItemText.text = title

        binding.classifyItemIcon.loadImage(binding.classifyItemIcon, imgUrl)
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_classify
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }

}
