/*
 * Click handler that does nothing, given as the store dialog's first listener.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.view.View

object ProductSelectFragmentStoreInventoryEmptyListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
