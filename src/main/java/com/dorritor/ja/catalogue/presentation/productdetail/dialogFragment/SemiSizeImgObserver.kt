/*
 * Shows or hides a SeMiView's size reference image based on the product images delivered through
 * LiveData.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ja.catalogue.view.semiview.SeMiView

class SemiSizeImgObserver(private val semiView: SeMiView):Observer<Any> {

    override fun onChanged(resp: Any) {
        resp as ProductInfo.Resp.ProductImages
        // A null or empty picture list hides the image.
        if (resp.mMeasurementPic.isNullOrEmpty()){
            //没尺码参考图
            semiView.showOrHideSizeImg(false)
        }else{
            //有尺码参考图
            semiView.showOrHideSizeImg(resp.mMeasurementPic!![0] != "")
        }
    }

}
