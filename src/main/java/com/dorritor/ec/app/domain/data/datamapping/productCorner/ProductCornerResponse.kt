/*
 * Models product corners as a map from string keys to Corner records whose fields are all nullable
 * strings.
 */
package com.dorritor.ec.app.domain.data.datamapping.productCorner

class ProductCornerResponse : HashMap<String, ProductCornerResponse.Corner>() {
    data class Corner(
        val code: String?,
        val lang: String?,
        val name: String?,
        val position: String?,
        val urlPath: String?,
        val sort: String?
    )
}
