/*
 * Closes the loading dialog, caches the country-code response in CMSNavUtils.countryCode, then
 * opens the fragment's dialog, so the cache is set before showDialog runs.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.countrycode.CountryCodeResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

internal class LoginFragmentHkCountryCodeHandler(private val loginFragment: LoginFragment) : (CountryCodeResponse) -> Unit {
    override fun invoke(it: CountryCodeResponse) {
        // requireContext throws if the fragment is no longer attached.
        LoadingDialog.dismiss(loginFragment.requireContext())
        CMSNavUtils.countryCode = it
        loginFragment.showDialog()
    }
}
