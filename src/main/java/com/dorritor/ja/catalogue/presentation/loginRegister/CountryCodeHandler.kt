/*
 * Callback for a country-code response that closes the loading dialog, stores the response in
 * CMSNavUtils.countryCode, then has the RegisterFragment show its dialog.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class CountryCodeHandler(
    private val fragment: RegisterFragment
) : (CountryCodeResponse) -> Unit {
    override fun invoke(it: CountryCodeResponse) {
        // requireContext throws if the fragment is detached when the response arrives.
        LoadingDialog.dismiss(fragment.requireContext())
        CMSNavUtils.countryCode = it
        fragment.showDialog()
    }
}
