/*
 * Holds a fixed palette of twelve color entries, each with a label, a flag, a background hex color
 * and a text hex color, gathered into colorlist in declaration order when the view model is
 * constructed.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.lifecycle.ViewModel

class ColorViewModel : ViewModel() {

    val colorlist = mutableListOf<low>()
    val list1 = low("白色系", false, "#FFFFFF", "#000000")
    val list2 = low("灰色系", false, "#D5D5D5", "#000000")
    val list3 = low("黑色系", false, "#000000", "#FFFFFF")
    val list4 = low("粉色系", false, "#E49898", "#000000")
    val list5 = low("红色系", false, "#CF1B1B", "#000000")
    val list6 = low("橙色系", false, "#ED920B", "#000000")
    val list7 = low("米色系", false, "#DCD6CE", "#000000")
    val list8 = low("棕色系", false, "#4E2F05", "#FFFFFF")
    val list9 = low("黄色系", false, "#4E2F05", "#000000")
    val list10 = low("绿色系", false, "#1F7823", "#FFFFFF")
    val list11 = low("蓝色系", false, "#166FB6", "#FFFFFF")
    val list12 = low("紫色系", false, "#7A148C", "#FFFFFF")

    /**
     * Init blocks run after the property initializers above them, so list1 to list12 are already
     * set here.
     */
    init {
        colorlist.addAll(
            listOf(
                list1,
                list2,
                list3,
                list4,
                list5,
                list6,
                list7,
                list8,
                list9,
                list10,
                list11,
                list12,
            )
        )

    }

    /**
     * Being inner, each entry keeps a reference to its ColorViewModel and can only be created
     * through an instance; boolean is the only mutable field and starts false for every entry.
     */
    inner class low(val name: String, var boolean: Boolean, val color: String, val textcolor: String)
}
