/*
 * Copies the first site id of a store-id response into the fragment's fromSiteId, which scan
 * navigation later passes on. A null or empty list, or an empty first id, leaves the earlier value
 * in place.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse
import kotlin.jvm.internal.Lambda

internal class ScanCodeFragmentGetFromSiteIdResponse(
    private val fragment: ScanCodeFragment,
) :
    Lambda<Unit>(1),
    (HttpGetStoreIdBinResponse) -> Unit {
    override fun invoke(res: HttpGetStoreIdBinResponse) {
        if (res.resp != null && (res.resp?.size ?: 0) > 0 && !res.resp?.firstOrNull()?.siteId.isNullOrEmpty()) {
            fragment.fromSiteId = res.resp?.firstOrNull()?.siteId?:""
        }
    }
}
