/*
 * No-argument callback forwarding each call to the fragment's popSizeImg.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

class PopSizeImgAction(private val fragment: ProductSelectFragment):Function0<Unit> {
    override fun invoke() {
        fragment.popSizeImg()
    }
}
