/*
 * Reacts to each product summary emission on the product detail page by asking the fragment's view
 * model for styling data and wiring observers to the results. The summary's code goes into a
 * product_id request for getStylingBookAndHint, and the styling book list gets a horizontal
 * layout. The hint LiveData goes to a StylingHintObserver, which reaches the fragment through this
 * object.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse

import java.util.HashMap

class StylingBookObserver<T>(val fragment: ProductHomePageFragment): Observer<T> {

    override fun onChanged(t: T) {
        // The cast assumes every emitted value is a ProductSummary; any other type throws
        // ClassCastException.
        val productSummary = t as ProductInfo.Resp.ProductSummary


        val context = fragment.context


        // The book is requested here only while no value has been delivered yet; a null code falls
        // back to the fixed placeholder code.
        if(fragment.viewModel.stylingBookLiveData.value == null){
            val stylingBookRequest: HashMap<String, Any> = hashMapOf(
                "product_id" to arrayListOf(productSummary.code ?: "000000")
            )
            fragment.viewModel.getStylingBookAndHint(stylingBookRequest)
        }
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        fragment.binding.stylingBookRec.layoutManager = layoutManager

        // Both observers are tied to the view lifecycle owner, so delivery stops once the
        // fragment's view is destroyed.
        fragment.viewModel.stylingBookLiveData.observe(fragment.viewLifecycleOwner, StylingBookLambdaObserver(this))

        val requestStyleHint: HashMap<String, Any> = hashMapOf(
            "product_id" to arrayListOf(productSummary.code ?: "000000")
        )
        // Unlike the styling book, the hint is requested again on every summary change; the view
        // model fetches book and hint in one request.
        fragment.viewModel.getStylingBookAndHint(requestStyleHint)

        @Suppress("UNCHECKED_CAST")
        fragment.viewModel.stylingHintLiveData.observe(fragment.viewLifecycleOwner,StylingHintObserver<T>(productSummary,this) as Observer<List<HttpStylingResponse.Resp>>)

    }

}
