/*
 * Holds a plain list of active tag strings, with no conversion method.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

data class CollectJsonDTO(
    val activeTags: List<String>
)
