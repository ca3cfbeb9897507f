/*
 * When the address arrives, closes the loading dialog, stores the address in the shared
 * CMSNavUtils.address and then calls the fragment's getOption, so the address is already set when
 * getOption runs.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import com.dorritor.ec.app.domain.data.datamapping.address.AddressResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class OnViewCreatedAddressCallback(private val fragment: PersonalDataFragment) : (AddressResponse) -> Unit {
    override fun invoke(it: AddressResponse) {
        LoadingDialog.dismiss(fragment.requireContext())
        CMSNavUtils.address = it
        fragment.getOption()
    }
}
