/*
 * Callback for a bind-linkage response that dismisses the loading dialog, sends a MainActivity
 * host back to its top, and then posts a success flag under "login_result_key" so result listeners
 * on the activity's fragment manager see the login finish.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import android.os.Bundle
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class LinkageBindHandler(
    private val fragment: RegisterFragment,
) : (BindLinkageResponse) -> Unit {
    override fun invoke(it: BindLinkageResponse) {
        LoadingDialog.dismiss(fragment.activity)
        if (fragment.requireActivity() is MainActivity) {
            (fragment.requireActivity() as MainActivity).toTop()
        }
        val result = Bundle()
        result.putBoolean("success", true)
        // If the fragment has no activity, the safe calls drop the result without an error.
        fragment.activity?.supportFragmentManager
            ?.setFragmentResult("login_result_key", result)
    }
}
