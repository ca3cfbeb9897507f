/*
 * Passes all eight fields to Pagefoot in declaration order, where code and objectVersionNumber are
 * untyped and nullable, and name and url are nullable strings.
 */
package com.dorritor.ec.app.domain.data.datamapping.cmsConfig

import com.dorritor.ec.app.domain.domain.cmsConfig.Pagefoot

data class PagefootDTO(
    val _token: String,
    val code: Any?,
    val name: String?,
    val objectVersionNumber: Any?,
    val pk: Int,
    val sort: Int,
    val terminal: String,
    val url: String?
) {
    fun toPagefoot(): Pagefoot {
        return Pagefoot(_token, code, name, objectVersionNumber, pk, sort, terminal, url)
    }
}
