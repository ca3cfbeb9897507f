/*
 * Shows a horizontal strip of similar products through PersonalRecommendAdapter and logs an
 * analytics event for each click. Each bind installs a new adapter holding a fresh mutable copy of
 * the product list. When the list is null nothing is set, so the RecyclerView keeps whatever an
 * earlier bind gave it.
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ItemSimilarProductBinding
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendAdapter
import com.dorritor.ja.catalogue.presentation.components.personalRecommend.PersonalRecommendViewModel
import com.xwray.groupie.databinding.BindableItem

class ItemSimilarProduct(
    private val fragment: Fragment,
    private val productList: List<NewCertonaProductListResponse.PropItem>?,
    private val viewModel: PersonalRecommendViewModel,
    internal val productShortCode: String? = null,
    internal val productCode: String? = null,
) : BindableItem<ItemSimilarProductBinding>() {

    /**
     * Holds the latest binding, overwritten on each bind and read only inside bind.
     */
    private var mBinding: ItemSimilarProductBinding? = null

    override fun bind(viewBinding: ItemSimilarProductBinding, position: Int) {
        mBinding = viewBinding
        if (productList != null) {
            viewBinding.personalRecommendRv?.let {
                it.layoutManager = LinearLayoutManager(
                    mBinding?.root?.context, LinearLayoutManager.HORIZONTAL,
                    false
                )
            }
            mBinding?.personalRecommendRv?.let {
                it.adapter = PersonalRecommendAdapter(
                    productList.toMutableList(),
                    "",
                    viewModel,
                    fragment,
                    true
                ).apply {
                    setClick {
                        // The event is sent only while the fragment has a context, and missing
                        // codes are sent as empty strings.
                        fragment.context?.let { context ->
                            FirebaseHelper(context).sendPDPGeneralEvent("click_similar_products", productShortCode ?: "", "pdp_similar_products", productCode ?: "")
                        }
                    }
                }
            }
        }
    }


    override fun getLayout(): Int = R.layout.item_similar_product

    /**
     * Takes six spans regardless of the span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 6

}
