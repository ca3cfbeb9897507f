/*
 * Handles a bind-linkage response by closing the loading dialog, sending a MainActivity host back
 * to its top, and posting a Bundle with success=true under "login_result_key" on the activity's
 * fragment manager, so whatever listens for that key can react.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class RegisterTwBindSuccessHandler(private val fragment: RegisterFragment): (BindLinkageResponse) -> Unit{
    override fun invoke(it: BindLinkageResponse) {
        LoadingDialog.dismiss(fragment.activity)
        val activity = fragment.requireActivity()
        if (activity is MainActivity) {
            (activity as MainActivity).toTop()
        }
        val parentFragmentManager = fragment.activity?.supportFragmentManager
        val bundle = Bundle()
        bundle.putBoolean("success", true);
        parentFragmentManager?.setFragmentResult("login_result_key", bundle);
    }

}
