/*
 * Callback that takes randStr and ticket from a Tencent captcha, adds both to the params map,
 * requests a phone code with t, closes the captcha dialog, and disables getCodeHk with a verifying
 * label.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import com.dorritor.ja.catalogue.R
import java.util.HashMap

 class TencentTicketHandler1(
    private val params: HashMap<String, Any>,
    private val fragment: RegisterFragment,
    private val t: Long
) : (String, String) -> Unit {
    override fun invoke(randStr: String, ticket: String) {
        // This writes into the caller's map, so the entries are still there after the call.
        params["randStr"] = randStr
        params["ticket"] = ticket
        fragment.viewModel.sendPhoneCode(t, params)
        fragment.tencentDialog?.dismiss()
        // The button update runs on the UI thread and is skipped if there is no activity.
        fragment.activity?.runOnUiThread {
            fragment.changeGetCodeStatus(
                false,
                fragment.binding.getCodeHk,
                fragment.getString(R.string.verifying)
            )
        }
    }
}
