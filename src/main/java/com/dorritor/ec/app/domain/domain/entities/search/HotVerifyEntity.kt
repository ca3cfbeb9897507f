/*
 * Wraps a nullable two-level string map; LinkedHashMap keeps insertion order at both levels.
 */
package com.dorritor.ec.app.domain.domain.entities.search

import java.io.Serializable

data class HotVerifyEntity(
        val verify: LinkedHashMap<String, LinkedHashMap<String,String>>?
):Serializable{
}
