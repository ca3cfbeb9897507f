/*
 * Holds four preset price ranges as low items, each with a display label, low and high bound
 * strings where "0" marks an open end, and a selected flag.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.lifecycle.ViewModel

class PriceViewModel : ViewModel(){
    val pricelist = mutableListOf<low>()
    inner class low(val price: String, val lowprice: String, val heightprice: String, var boolean: Boolean)

    //    四个价格区间布局
    val list1 = low("¥100以下","0","100",false)
    val list2 = low("¥100-¥200","100","200",false)
    val list3 = low("¥200-¥300","200","300",false)
    val list4 = low("¥300以上","300","0",false)

    init {
        pricelist.addAll(listOf(list1, list2, list3, list4))
    }

}
