/*
 * Holds one first-level picker option: a name with its cities, each city listing its area names.
 * The picker shows the option's name as its text.
 */
package com.dorritor.ja.catalogue.presentation.store.data

import com.contrarywind.interfaces.IPickerViewData

import java.util.ArrayList

//选项1实体类
class JsonBean(var name: String, var cityList: ArrayList<CityBean>) :
    IPickerViewData {

    var value: String? = null

    override fun toString(): String {
        return "JsonBean{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", city=" + cityList +
                '}'
    }

    //城市
    class CityBean(var name: String, var area: ArrayList<String>, var value: String) {

        /**
         * Leaves out value, unlike the outer toString.
         */
        override fun toString(): String {
            return "CityBean{" +
                    "name='" + name + '\'' +
                    ", area=" + area +
                    '}'
        }
    }

    override fun getPickerViewText(): String {
        return name
    }
}
