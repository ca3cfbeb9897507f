/*
 * Shows or hides the styling hint section of the product detail page from the hint list the view
 * model emits. The fragment is reached through the StylingBookObserver that created this observer,
 * and the captured summary supplies the product code. A non-empty content list in the first entry
 * makes both titles and the list visible, then installs a new adapter and a horizontal layout
 * manager. Otherwise all three views are hidden.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingHintAdapter

class StylingHintObserver<T>(
    private val summary: ProductInfo.Resp.ProductSummary,
    private val observer: StylingBookObserver<T>
): Observer<T>  {

    override fun onChanged(t: T) {
        // A null emission passes this nullable cast and is skipped by the safe call below.
        @Suppress("UNCHECKED_CAST")
        val response = t as List<HttpStylingResponse.Resp>?
        response?.let {
            // An empty list changes nothing.
            if (response.isNotEmpty()) {
                // Only the first entry is used.
                if (response[0].content_list.isNullOrEmpty()) {
                    observer.fragment.binding.apply {
                        stylingHintTitle1.visibility = View.GONE
                        stylingHintTitle2.visibility = View.GONE
                        stylingHintRv.visibility = View.GONE
                    }
                } else {
                    observer.fragment.binding.apply {
                        stylingHintTitle1.visibility = View.VISIBLE
                        stylingHintTitle2.visibility = View.VISIBLE
                        stylingHintRv.visibility = View.VISIBLE
                    }

                    observer.fragment.binding.stylingHintRv.apply {
                        // A fresh adapter replaces the previous one on each non-empty emission,
                        // built from the first entry's content list, the summary code or its fixed
                        // fallback, and the view model's currentPid.
                        adapter = ProductsStylingHintAdapter(response[0].content_list, summary.code ?: "000000", observer.fragment.viewModel.currentPid)

                        // Inside apply, context resolves to the RecyclerView's own context.
                        layoutManager = LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    }
                }
            }
        }
    }
}
