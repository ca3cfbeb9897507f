/*
 * Builds the three-level region, city and area lists for an address picker, and maps a stored
 * address or a geocoder result back to indices in those lists. initAddress reads the flat address
 * list from CMSNavUtils and links entries into JsonBean trees by parent value. It then flattens
 * the trees into options1Items, options2Items and options3Items, whose indices line up level by
 * level. getOptionsById and getOptionsByName only read these lists, so they find nothing until
 * initAddress has run with a non-empty source.
 */
package com.dorritor.ja.catalogue.presentation.store

import androidx.lifecycle.ViewModel
import com.dorritor.ec.app.domain.data.datamapping.storePickup.AddressEntity
import com.dorritor.ja.catalogue.presentation.store.data.JsonBean
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils

class StoreViewModel : ViewModel() {
    /**
     * Set when initAddress finishes, so later calls return early and the lists are built only once
     * per ViewModel.
     */
    var addressIsInit = false
    val options1Items = ArrayList<JsonBean>()
    val options2Items = ArrayList<ArrayList<String>>()
    val options3Items = ArrayList<ArrayList<ArrayList<String>>>()
    var json: String = ""


    fun initAddress() {
        // With no source data this returns before building anything and leaves addressIsInit
        // false, so a later call can still build the lists.
        if (CMSNavUtils.address.isNullOrEmpty()) return
        if (addressIsInit) return

        options1Items.clear()
        options2Items.clear()
        options3Items.clear()

        val addressList = CMSNavUtils.address.orEmpty()
        // A top-level entry has no parent. A city is an entry whose parent equals a top-level
        // value, and an area is an entry whose parent equals that city's value. Each level rescans
        // the whole list.
        for (item in addressList) {
            if (item.parent == null) {
                val jsonBean = JsonBean(item.name.orEmpty(), ArrayList())
                jsonBean.value = item.value

                for (cityItem in addressList) {
                    if (cityItem.parent != null && cityItem.parent.equals(item.value)) {
                        val city = JsonBean.CityBean(cityItem.name.orEmpty(), ArrayList(), cityItem.value.orEmpty())
                        jsonBean.cityList.add(city)

                        for (areaItem in addressList) {
                            if (areaItem.parent != null && areaItem.parent.equals(cityItem.value)) {
                                city.area.add(areaItem.name.orEmpty())
                            }
                        }
                    }
                }

                options1Items.add(jsonBean)
            }
        }


        for (i in options1Items.indices) {
            val cities: ArrayList<String> = ArrayList()
            val areas = ArrayList<ArrayList<String>>()
            // Only the first region gets an extra leading city named 全區域店舖 with no areas, and only
            // when it already has cities and AppUtils.isHK() is false. Its real cities then sit
            // one index later.
            if (options1Items[i].cityList.isNotEmpty() && i == 0 && !AppUtils.isHK()) {
                options1Items[i].cityList.add(
                    0,
                    JsonBean.CityBean("全區域店舖", ArrayList(), "710000")
                )
            }
            // For region i, options2Items[i][c] is the name of city c and options3Items[i][c] is a
            // copy of that city's area names. So an index triple (i, c, a) picks one area.
            for (c in 0 until options1Items[i].cityList.size) {
                cities.add(options1Items[i].cityList[c].name)
                val provinceAreaList = ArrayList<String>()
                provinceAreaList.addAll(options1Items[i].cityList[c].area)
                areas.add(provinceAreaList)
            }

            options2Items.add(cities)
            options3Items.add(areas)
        }
        addressIsInit = true
    }

    /*
     * options1 省份
     * options2 城市
     * options3 地区
     * 獲取options下標
     * */
    fun getOptionsById(state: String, city: String, district: String): Pair<String, IntArray>? {
        // Each argument is a value, looked up by value to get a name, and that name is then found
        // in its picker level. The first index miss returns null. For example, a state found at
        // region 2 whose city is fourth in options2Items[2] gives [2, 3, a]. The text joins the
        // three names with &&&&.
        val opt = IntArray(3)
        val options1Id = CMSNavUtils.address?.find { it.value == state }
        opt[0] = options1Items.indexOfFirst { it.name == options1Id?.name }
        val options2Id = CMSNavUtils.address?.find { it.value == city }
        if (opt[0] == -1) return null
        opt[1] = options2Items[opt[0]].indexOfFirst { it == options2Id?.name }
        val options3Id = CMSNavUtils.address?.find { it.value == district }
        if (opt[1] == -1) return null
        opt[2] = options3Items[opt[0]][opt[1]].indexOfFirst { it == options3Id?.name }
        if (opt[2] == -1) return null
        if (options1Id == null || options2Id == null || options3Id == null) return null
        return Pair("${options1Id.name}&&&&${options2Id.name}&&&&${options3Id.name}", opt)
    }

    /**
     * Takes the long names whose types are country, administrative_area_level_1 and
     * administrative_area_level_2, as in a geocoding response. A later component with the same
     * type overwrites an earlier one.
     */
    fun getOptionsByName(address_components: List<AddressEntity.Resp.Result.AddressComponent>?): Pair<String, IntArray>? {
        val opt = IntArray(3)
        var region = ""
        var province = ""
        var city = ""

        for (address in address_components.orEmpty()) {

            for (type in address.types.orEmpty()) {
                if (type == "country") {
                    region = address.long_name.orEmpty()
                }
                if (type == "administrative_area_level_1") {
                    province = address.long_name.orEmpty()
                }
                if (type == "administrative_area_level_2") {
                    city = address.long_name.orEmpty()
                }
            }
        }

        // Returns null unless all three names were found. The names are matched to entries by
        // name, with country as the region, level 1 as the city and level 2 as the area.
        if (region.isNotEmpty() && province.isNotEmpty() && city.isNotEmpty()) {
            val options1Id = CMSNavUtils.address?.find { it.name == region }
            opt[0] = options1Items.indexOfFirst { it.name == options1Id?.name }
            if (opt[0] == -1) return null
            val options2Id = CMSNavUtils.address?.find { it.name == province }
            opt[1] = options2Items[opt[0]].indexOfFirst { it == options2Id?.name }
            if (opt[1] == -1) return null
            val options3Id = CMSNavUtils.address?.find { it.name == city }
            if (opt[2] == -1) return null
            opt[2] = options3Items[opt[0]][opt[1]].indexOfFirst { it == options3Id?.name }

            // If a name has no address entry, the text is the three raw names joined by spaces
            // instead of &&&&.
            if (options1Id == null || options2Id == null || options3Id == null)
                return Pair("$region $province $city", opt)

            return Pair("${options1Id.name}&&&&${options2Id.name}&&&&${options3Id.name}", opt)
        }

        return null
    }

    /** One store row of StoreAdapter. */
    data class StoreData(
        val shopName: String,
        val sendTag: String,
        val pickTag: String,
        val address: String,
        val takingTime: String,
        val distance: String,
        val postscript: String
    )

    /** One address row of AddressAdapter; phoneNum is shown, telephone when it is empty. */
    data class Address(
        val name: String,
        val detailed_address: String,
        val phoneNum: String,
        val telephone: String
    )

}
