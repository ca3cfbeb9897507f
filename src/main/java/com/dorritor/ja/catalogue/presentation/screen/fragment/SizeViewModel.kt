/*
 * Holds a fixed list of eight size entries, XS through 4XL in that order, each created with its
 * flag false. Entries are an inner class, so each one keeps a reference to this view model.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.lifecycle.ViewModel

class SizeViewModel : ViewModel() {
    val sizelist: MutableList<low> = mutableListOf()
    val list1 = low("XS",false)
    val list2 = low("S",false)
    val list3 = low("M",false)
    val list4 = low("L",false)
    val list5 = low("XL",false)
    val list6 = low("XXL",false)
    val list7 = low("3XL",false)
    val list8 = low("4XL",false)

    init {
        sizelist.addAll(listOf(list1, list2, list3, list4, list5, list6, list7, list8))
    }

    inner class low(val name: String, var boolean: Boolean) {

    }
}
