/*
 * Holds fixed filter groups for a style screen: each mylist pairs a group title with low entries
 * whose boolean flag starts false, and init gathers the four predefined groups into stylelist in
 * display order.
 */
package com.dorritor.ja.catalogue.presentation.screen.fragment

import androidx.lifecycle.ViewModel

class StyleViewModel: ViewModel() {

    val  stylelist= mutableListOf<mylist>()

   inner class  mylist(var title:String,val list: List<low>)

   inner class low(var name:String,var boolean: Boolean)

    val list1= mylist("适用性别",listOf<low>(low("男装",false),low("女装",false)))

    val list2= mylist("材质",listOf<low>(low("锦纶",false),low("氨纶",false),
        low("粘仿",false),low("棉",false),low("绵羊毛",false),low("聚酯纤维",false),
        low("鹅绒",false),low("貂",false)))

    val list3= mylist("上市季节",listOf<low>(low("2020春季",false),low("2021夏季",false),
        low("2020秋季",false),low("2020夏季",false),low("2019秋季",false),low("2020冬季",false),
        low("2021夏季",false)))

    val list4= mylist("其他条件",listOf<low>(low("旗舰店款",false),low("限时特优",false),
        low("超值精选",false),low("修改裤长",false),low("支持门店自提",false)))



     /**
      * Property initialisers and init blocks run in source order, so this block must stay below
      * list1 to list4.
      */
     init {
         stylelist.addAll(listOf(list1,list2,list3,list4))

    }


}
