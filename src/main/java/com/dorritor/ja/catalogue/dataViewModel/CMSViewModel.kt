/*
 * Caches CMS section responses for the home page, detail pages and per-code L2 pages so screens
 * can look up one section by index. The fields are filled from outside the class, and each getter
 * returns null when its source is unset, the position is -1 or the position is past the end of the
 * list.
 */
package com.dorritor.ja.catalogue.dataViewModel

import androidx.lifecycle.ViewModel
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import java.util.HashMap
import javax.inject.Inject

class CMSViewModel @Inject constructor() : ViewModel() {
    var homeData: CommonSectionDataBinResponse? = null
    /**
     * Keyed by the code that getDataForL2 takes as its first argument.
     */
    var lTwoData: HashMap<String, CommonSectionDataBinResponse> = HashMap()
    var productRecommedData: CommonSectionDataBinResponse.Section? = null
    var thousandRecommedData: CommonSectionDataBinResponse.Section? = null
    var thousandsProductGroupData: CommonSectionDataBinResponse.Section? = null
    var detailsCmsData: CommonSectionDataBinResponse? = null

    fun getDataForL2(code: String, position: Int): CommonSectionDataBinResponse.Section? {
        // With a dataList of size 3, position 2 gives the third section and position 3 gives null.
        if (position == -1 || code.isEmpty()) return null
        return lTwoData[code]?.let { data ->
            if (position < data.dataList.size) {
                data.dataList[position]
            } else {
                null
            }
        }
    }

    fun getDataForHome(position: Int): CommonSectionDataBinResponse.Section? {
        if (position == -1) return null
        return homeData?.let { data ->
            if (position < data.dataList.size) {
                data.dataList[position]
            } else {
                null
            }
        }
    }

    fun getDataForL4(position: Int): CommonSectionDataBinResponse.Section? {
        if (position == -1) return null
        return detailsCmsData?.let { data ->
            if (position < data.dataList.size) {
                data.dataList[position]
            } else {
                null
            }
        }
    }

}
