/*
 * Handles a chosen address by closing the loading dialog, storing it in CMSNavUtils, then calling
 * the fragment's getOption.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class AreaSelectionAddressCallback(private val fragment: ProductStoreQueryFragment):(AddressResponse)->Unit
{
    override fun invoke(addressResponse: AddressResponse)
    {
        // requireContext throws if the fragment has detached before the address arrives.
        LoadingDialog.dismiss(fragment.requireContext())
        CMSNavUtils.address = addressResponse
        fragment.getOption()
    }
}
