/*
 * An abstract Groupie binding row with layout id 0, an empty bind and a span size of 6; each
 * subclass must implement release().
 */
package com.dorritor.ja.catalogue.groupie.item

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

abstract class ItemBase<T : ViewDataBinding> : BindableItem<T>() {
    override fun getLayout(): Int = 0

    override fun bind(viewBinding: T, position: Int) {

    }

    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 6
    }

    abstract fun release()
}
