/*
 * Inflates item_shimmer, keeps the last binding passed to bind, and on release calls destroy on
 * its shimmerView; a release before any bind does nothing.
 */
package com.dorritor.ja.catalogue.groupie.item.shimmer

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemShimmerBinding
import com.dorritor.ja.catalogue.groupie.item.ItemBase

class ItemShimmer : ItemBase<ItemShimmerBinding>() {
    private var binding: ItemShimmerBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_shimmer
    }

    override fun bind(viewBinding: ItemShimmerBinding, position: Int) {
        binding = viewBinding
    }

    override fun release() {
        binding?.shimmerView?.destroy()
    }
}
