/*
 * Whenever the observed colour list changes, this replays the fragment's saved "color" selection
 * through selectHistory.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import androidx.lifecycle.Observer

class SemiColorObserver(private val fragment: ProductSelectFragment): Observer<Any> {
    override fun onChanged(list: Any) {
        list as List<*>
       fragment.selectHistory("color")
    }
}
