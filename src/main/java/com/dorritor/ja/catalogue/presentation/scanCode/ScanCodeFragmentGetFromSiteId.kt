/*
 * Turns a city lookup into a store-id request. When the lookup reports success and names a city,
 * it sends the saved longitude and latitude with that city to the fragment's view model. It then
 * observes the store-id LiveData so that ScanCodeFragmentGetFromSiteIdResponse can record the site
 * id.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import kotlin.jvm.internal.Lambda

internal class ScanCodeFragmentGetFromSiteId(
    private val lng: Double,
    private val lat: Double,
    private val fragment: ScanCodeFragment,
) :
    Lambda<Unit>(1),
    (CityEntity?) -> Unit {
    override fun invoke(city: CityEntity?) {
        val success = city?.success
        // Anything other than an explicit true stops here without a request, including a null city
        // or a null flag.
        if (success != true) {
            return
        }
        (city?.resp?.getOrNull(0) ?: "").let {
            if (it.isNotEmpty()) {
                val params: MutableMap<String, String> = HashMap()
                params["longitude"] = lng.toString()
                params["latitude"] = lat.toString()
                params["city"] = it
                fragment.scanCodeViewModel.doGetStoreIdData(params)
                // Each call that gets this far adds an observer after sending the request, and
                // that observer is bound to the view lifecycle.
                fragment.scanCodeViewModel.scanGetStoreIdResultLive
                    .observe(
                        fragment.getViewLifecycleOwner(),
                        ScanCodeFragmentSamObserver (
                            ScanCodeFragmentGetFromSiteIdResponse(
                                fragment,
                            ),
                        ),
                    )
            }
        }
    }


}
