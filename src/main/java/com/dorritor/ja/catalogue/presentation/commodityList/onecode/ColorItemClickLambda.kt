/*
 * Singleton callback taking one String; invoke ignores it and does nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

object ColorItemClickLambda : (String) -> Unit {
    override fun invoke(p1: String) {

    }

}
