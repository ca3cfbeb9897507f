/*
 * A clickable text span that, when tapped, opens its url in another screen. It does this by
 * navigating from the given fragment along a fixed navigation action, with the url passed in a
 * Bundle under the key "url".
 */
package com.dorritor.ja.catalogue.view.urlspan

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View

import androidx.fragment.app.Fragment

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

import timber.log.Timber

class CustomUrlSpan(val fragment: Fragment, val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        Timber.e("---------------------點擊了")
        val bundle = Bundle().apply {
            putString("url", url)
        }
        fragment?.let {
            // The safe call skips navigation when findNavController returns null, so in that case
            // the tap does nothing.
            FragmentExt.findNavController(it)?.navigateWithoutCrash(
                R.id.action_couponDetailFragment_to_webViewFragment,
                bundle
            )
        }
    }
}
