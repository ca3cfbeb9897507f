/*
 * Singleton callback taking two Strings; invoke returns Unit and does nothing.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

object SizeItemClickLambda : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) = Unit
}
