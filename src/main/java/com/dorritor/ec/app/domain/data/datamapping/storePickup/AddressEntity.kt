/*
 * Holds an address lookup reply: an envelope with msg, msgCode, success and total around a list of
 * Resp items, each with results whose geometry holds a lat/lng location. Every property is
 * nullable, and so is every list element, so readers must null-check at each level of nesting.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickup

data class AddressEntity(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val plus_code: PlusCode?,
        val results: List<Result?>?,
        val status: String?
    ) {
        data class PlusCode(
            val compound_code: String?,
            val global_code: String?
        )

        data class Result(
            val address_components: List<AddressComponent?>?,
            val formatted_address: String?,
            val geometry: Geometry?,
            val place_id: String?,
            val types: List<String?>?
        ) {
            data class AddressComponent(
                val long_name: String?,
                val short_name: String?,
                val types: List<String?>?
            )

            data class Geometry(
                val location: Location?,
                val location_type: String?
            ) {
                /**
                 * Latitude and longitude are separate nullable Doubles, so either can be missing
                 * without the other.
                 */
                data class Location(
                    val lat: Double?,
                    val lng: Double?
                )
            }
        }
    }
}
