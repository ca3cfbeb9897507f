/*
 * Wraps the top-level classification list, which may be null.
 */
package com.dorritor.ec.app.domain.data.datamapping.classify

data class ClassifyDTO(
    val data: List<ClassifyData>?
)
