/*
 * Singleton no-argument callback whose invoke does nothing when called.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

object CloseClickLambda : () -> Unit {
    override fun invoke() {

    }

}
