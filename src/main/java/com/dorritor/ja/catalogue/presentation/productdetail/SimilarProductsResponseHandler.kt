/*
 * Handles a similar-products response by inserting an ItemSimilarProduct built from response.resp
 * after each anchor the fragment recorded. Anchors in indexSimilarTopList go into
 * componentAdapter, and anchors in indexSimilarBottomList go into componentHintAdapter. Each
 * non-empty anchor list also sends one display_similar_products analytics event.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.certona.NewCertonaProductListResponse
import com.dorritor.ja.catalogue.groupie.item.ItemSimilarProduct
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.xwray.groupie.GroupieAdapter

/**
 * 相似商品响应处理器 - 处理相似商品响应
 */
class SimilarProductsResponseHandler(
    private val fragment: ProductInfoFragment,
    private val componentAdapter: GroupieAdapter,
    private val componentHintAdapter: GroupieAdapter
) : Function1<NewCertonaProductListResponse, Unit> {
    override fun invoke(response: NewCertonaProductListResponse) {
        if (fragment.indexSimilarTopList.isNotEmpty()) {

            // The context is null once the fragment is detached. In that case the event is
            // skipped, but the items are still inserted.
            fragment.context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    eventAction = "display_similar_products",
                    eventLabel = fragment.viewModel.productShortCode,
                    eventCategory = "pdp_similar_products",
                    productId = fragment.viewModel.currentPid
                )
            }


            fragment.indexSimilarTopList.forEach {
                // The anchor's position is looked up again for each insert, so the item lands
                // right after the anchor even when earlier inserts have shifted rows. For example,
                // an anchor at 4 gets its item at 5.
                componentAdapter.add(
                    componentAdapter.getAdapterPosition(it) + 1,
                    ItemSimilarProduct(
                        fragment,
                        response.resp,
                        fragment.personalRecommendViewModel,
                        fragment.viewModel.productShortCode,
                        fragment.viewModel.currentPid
                    )
                )
            }
        }
        // This is checked independently of the top list, so both adapters can get items and two
        // events can be sent.
        if (fragment.indexSimilarBottomList.isNotEmpty()) {
            fragment.context?.let {
                FirebaseHelper(it).sendPDPGeneralEvent(
                    eventAction = "display_similar_products",
                    eventLabel = fragment.viewModel.productShortCode,
                    eventCategory = "pdp_similar_products",
                    productId = fragment.viewModel.currentPid
                )
            }

            fragment.indexSimilarBottomList.forEach {
                componentHintAdapter.add(
                    componentHintAdapter.getAdapterPosition(it) + 1,
                    ItemSimilarProduct(
                        fragment,
                        response.resp,
                        fragment.personalRecommendViewModel,
                        fragment.viewModel.productShortCode,
                        fragment.viewModel.currentPid
                    )
                )
            }
        }
    }
}
