package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.os.Bundle

/**
 * Takes the click's bundle and does nothing with it.
 */
object ProductStoreClickListener: (Bundle)-> Unit{
    override fun invoke(bundle: Bundle) {
        // Clicks need no handling here.
    }
}
