/*
 * Sets the fragment's noEvaluate text when there are no reviews, choosing one of three strings by
 * AppUtils region checks. A false argument leaves the text as it is.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * 无评价文本更新器 - 处理没有评价时显示不同文本
 */
class NoEvaluateTextUpdater(private val fragment: ProductInfoFragment) : Function1<Boolean, Unit> {
    override fun invoke(noEvaluate: Boolean) {
        // Nothing resets the text here, so earlier text stays when the flag is false.
        if (noEvaluate) {
            when {
                AppUtils.isHK() -> {
                    when {
                        // isGu is only checked inside the isHK branch and has no effect elsewhere.
                        AppUtils.isGu() -> {
                            fragment.binding.noEvaluate.text = fragment.resources.getString(R.string.no_sale_evaluate_gu)
                        }

                        else -> {
                            fragment.binding.noEvaluate.text = fragment.resources.getString(R.string.no_sale_evaluate_hk)
                        }
                    }
                }

                else -> {
                    fragment.binding.noEvaluate.text = fragment.resources.getString(R.string.no_sale_evaluate)
                }
            }
        }
    }
}
