/*
 * Stores each received product corner response in CMSNavUtils, replacing any earlier one, for
 * other code to read.
 */
package com.dorritor.ja.catalogue.presentation

import com.dorritor.ec.app.domain.data.datamapping.productCorner.ProductCornerResponse
import com.dorritor.ja.catalogue.utils.CMSNavUtils

object ProductCornerCallback : (ProductCornerResponse) -> Unit {
    override fun invoke(it: ProductCornerResponse) {
        CMSNavUtils.productCorner = it
    }
}
