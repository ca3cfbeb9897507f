/*
 * Turns a city lookup into a store lookup. If the call succeeds with a non-empty first city, it
 * requests a store ID for that city plus the given coordinates, then observes the result to set
 * the activity's fromSiteId.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.lifecycle.Observer
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ec.app.domain.domain.entities.scanCode.HttpGetStoreIdBinResponse

class GetFromSiteIdCityCallback (private val lng:Double, private val lat:Double, private val activity:MainActivity) : Function1<CityEntity?, Unit> {
    override fun invoke(response: CityEntity?) {
        if(response != null) {
            if(response.success == true) {
                // A null list, an empty list or a null first element all become an empty string,
                // and that skips the store request.
                val resp = response.resp?.getOrNull(0) ?: ""
                if(resp.isNotEmpty()) {
                    val param = HashMap<String, String>()
                    param["longitude"] = lng.toString()
                    param["latitude"] = lat.toString()
                    param["city"] = resp
                    activity.scanCodeViewModel.doGetStoreIdData(param)
                    //監聽以城市查詢到的門市結果
                    activity.scanCodeViewModel.scanGetStoreIdResultLive.observe(activity, Observer<HttpGetStoreIdBinResponse> { response ->
                        response.resp?.let { it ->
                            if (it.size > 0) {
                                // Only a non-empty siteId on the first store replaces fromSiteId;
                                // otherwise the old value stays.
                                if (it.firstOrNull()?.siteId?.isNotEmpty() == true) {
                                    //當前siteId
                                    activity.fromSiteId = it.firstOrNull()?.siteId ?: ""
                                }
                            }
                        }
                    })
                }
            }
        }
    }
}
