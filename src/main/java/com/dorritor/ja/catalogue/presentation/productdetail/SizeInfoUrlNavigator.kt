package com.dorritor.ja.catalogue.presentation.productdetail

import android.os.Bundle
import com.dorritor.ja.catalogue.utils.CMSNavUtils

/**
 * Lambda that opens the URL delivered in [it] (`bundle["url"]`) via
 * [CMSNavUtils.nav] against [fragment] — does nothing when the URL is
 * null or empty.
 */
internal class SizeInfoUrlNavigator(
    private val fragment: ProductHomeFragment,
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        // The empty-string default folds a missing "url" key into the same no-op path as an empty
        // value.
        it.getString("url", "")?.takeIf { s -> s.isNotEmpty() }
            ?.let { url -> CMSNavUtils.nav(url, fragment) }
    }
}
