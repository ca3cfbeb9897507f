/*
 * Fills the product tag row once corner data arrives, using a horizontal LinearLayoutManager and a
 * ProductTagAdapter built from the tags, the corner response and a flag.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductTagAdapter

internal class ProductTagsHandler(
    private val fragment: ProductHomeFragment,
    private val tags: List<String>,
    private val productSummary: ProductInfo.Resp.ProductSummary?,
) : (ProductCornerResponse) -> Unit {
    override fun invoke(productCorner: ProductCornerResponse) {
        fragment.binding.productTagRv.apply {
            layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The flag is true only when there are more tags than identity entries, and a null
            // summary or identity counts as 0, so 2 tags with no identity give true.
            adapter = ProductTagAdapter(
                tags, productCorner,
                tags.size > (productSummary?.identity?.size ?: 0)
            )
        }
    }
}
