/*
 * Handles the result of a collect request: on success it marks the product as collected in the
 * view model and closes the loading dialog.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.collect.HttpRemoveCollectBinResponse
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class CollectImgResultLambda constructor(
    private val fragment:ProductHomeFragment):
    (HttpRemoveCollectBinResponse) -> Unit {
    override fun invoke(item: HttpRemoveCollectBinResponse) {
        // A null success is treated the same as false.
        if (item.success == true) {
            fragment.viewModel.currentCollectFlag = true
            LoadingDialog.dismiss(fragment.activity)
        }
    }
}
