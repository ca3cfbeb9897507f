/*
 * Ignores its Int argument; invoking it has no effect.
 */
package com.dorritor.ja.catalogue.presentation.commodityList.onecode

/**
 * 空处理器
 */
internal object IntNoOpHandler2 : ((Int) -> Unit) {

    override fun invoke(value: Int) {
    }
}
