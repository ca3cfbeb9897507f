package com.dorritor.ec.app.domain.domain.entities.storePickUp

import com.google.gson.Gson

/**
 * Empty string maps to null, the inverse of toStoreString, so a value saved with no store selected
 * round-trips back to null.
 */
fun String.toStoreJson(): HttpStorePickupBinResponse.Resp? {
    if (this.isEmpty()) return null
    return Gson().fromJson(
        this,
        HttpStorePickupBinResponse.Resp::class.java
    )
}

/**
 * A null store serializes to an empty string rather than "null".
 */
fun HttpStorePickupBinResponse.Resp?.toStoreString(): String {
    if (this == null) return ""
    return Gson().toJson(this)
}
