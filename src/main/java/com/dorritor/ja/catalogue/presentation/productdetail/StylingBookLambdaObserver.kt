/*
 * Refreshes the styling-book section when a styling list arrives. It shows or hides the header and
 * the list, copies the items into the fragment's imgList, then reloads stored styling entries
 * through a DAO and attaches a new adapter over them. All state lives on the fragment, which is
 * reached through the parent StylingBookObserver.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.content.Context
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpOfficialStylingResponse
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.presentation.productdetail.adapter.ProductsStylingBookAdapter

class StylingBookLambdaObserver<T>(
    private val observer: StylingBookObserver<*>
) : Observer<T> {

    override fun onChanged(it: T) {
        @Suppress("UNCHECKED_CAST")
        val resp = it as List<HttpOfficialStylingResponse.Resp>?
        if (resp.isNullOrEmpty()) {
            observer.fragment.binding.stylingBookTextView.isVisible = false
            observer.fragment.binding.stylingBookRec.isVisible = false
        } else {
            observer.fragment.binding.stylingBookTextView.isVisible = true
            observer.fragment.binding.stylingBookRec.isVisible = true
        }
        observer.fragment.imgList.clear()
        resp?.forEach { styling ->
            observer.fragment.imgList.add(styling)
        }
        observer.fragment.dao =
            StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance() as Context).getDao()
        // The list is cleared before readDataBase runs so that entries from an earlier change do
        // not carry over into the list handed to the new adapter.
        observer.fragment.stylingEntityList.clear()
        observer.fragment.readDataBase(observer.fragment.dao?.getAll())
        // The helper must return a non-null DAO, since it is passed here with !!.
        observer.fragment.productsStylingBookAdapter = ProductsStylingBookAdapter(
            observer.fragment,
            observer.fragment.stylingEntityList,
            observer.fragment.dao!!,
            observer.fragment.viewModel.currentPid
        )
        observer.fragment.binding.stylingBookRec.adapter = observer.fragment.productsStylingBookAdapter
    }
}
