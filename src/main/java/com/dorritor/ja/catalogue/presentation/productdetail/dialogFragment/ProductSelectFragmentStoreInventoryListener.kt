/*
 * On click, shows a bottom dialog with a reminder title and the store popup text. The dialog pairs
 * a no-op listener with one that calls setShopStoreFragment. Nothing happens when the fragment has
 * no context.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.view.View
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.DialogUtils

class ProductSelectFragmentStoreInventoryListener (val outer: ProductSelectFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        outer.context?.let {
            DialogUtils.showBottomDialog(
                it,
                it.resources.getString(R.string.warm_reminder),
                it.resources.getString(R.string.store_popup_text),
                ProductSelectFragmentStoreInventoryEmptyListener,
                ProductSelectFragmentStoreInventoryLetListener(this)
            )
        }
    }
}
