package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

/**
 * Shows the first row's size-chart button only when the product has a measurement picture.
 */
class ProductSelectFragmentSizeImgObserver(private val seMiView: SeMiView) : Observer<ProductInfo.Resp.ProductImages> {
    override fun onChanged(value: ProductInfo.Resp.ProductImages) {
        // Null and empty both hide the image; otherwise only the first entry decides.
        if (value.mMeasurementPic.isNullOrEmpty()) {
            seMiView.showOrHideSizeImg(false)
        } else {
            // The !! holds because null was handled above; an empty first entry hides the button
            // even if later entries are set.
            seMiView.showOrHideSizeImg(value.mMeasurementPic!![0] != "")
        }
    }
}
