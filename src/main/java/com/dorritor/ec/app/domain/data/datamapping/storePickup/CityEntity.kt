/*
 * Envelope reply whose resp is a nullable list of nullable strings.
 */
package com.dorritor.ec.app.domain.data.datamapping.storePickup

class CityEntity(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<String?>?,
    val success: Boolean?,
    val total: Int?
)
