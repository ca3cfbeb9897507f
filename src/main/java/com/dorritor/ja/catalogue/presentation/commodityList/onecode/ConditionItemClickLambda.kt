/*
 * Singleton String callback with an empty invoke, so each call has no effect.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

object ConditionItemClickLambda : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
