/*
 * Handles a linkage binding response by closing the loading dialog and going to the home screen,
 * whatever the response holds.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class BindLinkageNavigatorTwo(private val fragment: PhoneBindingFragment) :
    Function1<BindLinkageResponse, Unit> {
    override fun invoke(it: BindLinkageResponse) {
        LoadingDialog.dismiss(fragment.activity)
        // If the fragment yields no nav controller, the dialog still closes but no navigation
        // happens.
        FragmentExt.findNavController(fragment)?.navigate(R.id.homeMainFragment)
    }
}
