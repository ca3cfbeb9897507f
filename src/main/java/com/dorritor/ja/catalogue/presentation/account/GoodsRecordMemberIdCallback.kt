/*
 * Handles the member-id response for the goods-review entry. It dismisses the loading dialog. On
 * success it keeps the URL-encoded cipher of the first returned entry on the fragment and
 * navigates to the matching page in the web view with its top bar hidden. Otherwise it shows a
 * non-empty server message as a toast.
 */
package com.dorritor.ja.catalogue.presentation.account

import android.os.Bundle
import android.widget.Toast

import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import com.dorritor.ja.catalogue.view.loadDialog.LoadingDialog

class GoodsRecordMemberIdCallback(
    private val accountFragment: AccountFragment
) : (HttpMemberIdBinResponse) -> Unit {
    override fun invoke(it: HttpMemberIdBinResponse) {
        LoadingDialog.dismiss(accountFragment.activity)
        if (it?.success == true) {
            accountFragment.urlMemberId = UrlEncodeUtil.toURLEncoded(it.resp?.firstOrNull()?.cipher)
            val bundle = Bundle()
            bundle.putBoolean("hideTopBar", true)
            // AppUtils.isGuOrUq chooses the page name from "ProdAssess" and "evaluation", and the
            // URL carries the "goods_record" tag.
            bundle.putString(
                "url", accountFragment.getAccountWithMemberIdBaseUrl(
                    AppUtils.isGuOrUq("ProdAssess", "evaluation"),
                    accountFragment.urlMemberId,
                    "goods_record"
                )
            )
            FragmentExt.findNavController(accountFragment)?.navigateWithoutCrash(
                R.id.action_accountFragment_to_webView,
                bundle
            )
        } else if (it?.msg != null && it.msg.toString().isNotEmpty()) {
            // A failure with a null or empty message gets no toast, so the closed dialog is the
            // only visible result.
            Toast.makeText(accountFragment.requireContext(), it.msg.toString(), Toast.LENGTH_SHORT)
                .show()
        }
    }
}
