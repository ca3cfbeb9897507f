/*
 * Click handler that opens the shop store fragment through the fragment held by its outer
 * listener.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.view.View

class ProductSelectFragmentStoreInventoryLetListener (val outer: ProductSelectFragmentStoreInventoryListener): View.OnClickListener {
    override fun onClick(v: View?) {
        outer.outer.setShopStoreFragment()
    }
}
