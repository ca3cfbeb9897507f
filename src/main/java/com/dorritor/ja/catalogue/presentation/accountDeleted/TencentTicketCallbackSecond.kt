/*
 * Adds randStr and ticket to the shared params map, sends the phone-code request with t, and
 * closes tencentDialog. It then marks the get-code button disabled with the verifying text.
 */
package com.dorritor.ja.catalogue.presentation.accountDeleted

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import java.util.HashMap

class TencentTicketCallbackSecond(
    private val params: HashMap<String, Any>,
    private val fragment: AccountDeleteDialogFragment,
    private val t: Long
) : (String, String) -> Unit {
    override fun invoke(randStr: String, ticket: String) {
        params["randStr"] = randStr
        params["ticket"] = ticket
        fragment.viewModel.sendPhoneCode(t, params)
        fragment.tencentDialog?.dismiss()
        // The button updates are posted to the UI thread, and they are skipped when the fragment
        // has no activity.
        fragment.activity?.runOnUiThread {
            fragment.getCode?.setEnabled(false)
            if (AppUtils.isGu()) {
                fragment.getCode?.setBackgroundResource(R.drawable.enable_button)
            } else {
                fragment.getCode?.setBackgroundColor(
                    fragment.resources.getColor(
                        R.color.lineColor
                    )
                )
            }
            fragment.getCode?.text = fragment.getString(R.string.verifying)
        }
    }
}
