package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.addCarEntities.HttpAddCarResponse
import com.dorritor.ec.app.domain.utils.toast.itoast.CommonToastUtils
import com.dorritor.ja.catalogue.utils.MessageCodeUtils

/**
 * Lambda that shows a toast with the localized message for [response]'s
 * `msgCode`.
 */
internal class ShoppingCarToastAction(private val response: HttpAddCarResponse) : () -> Unit {
    /**
     * When `msgCode` is null, null is passed to the toast rather than a transformed message; the
     * message lookup is skipped entirely.
     */
    override fun invoke() = CommonToastUtils.show(response.msgCode?.let { MessageCodeUtils.transformContent(it) })
}
