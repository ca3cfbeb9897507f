/*
 * Shows the loading layout; bind only keeps the latest binding in a lateinit field, and release
 * has nothing to free.
 */
package com.dorritor.ja.catalogue.groupie.item

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemLoadingBinding

class ItemLoading: ItemBase<ItemLoadingBinding>() {

    private lateinit var binding: ItemLoadingBinding

    override fun bind(viewBinding: ItemLoadingBinding, position: Int) {
        binding = viewBinding
    }

    override fun getLayout(): Int {
        return R.layout.item_loading
    }

    override fun release() {
    }
}
