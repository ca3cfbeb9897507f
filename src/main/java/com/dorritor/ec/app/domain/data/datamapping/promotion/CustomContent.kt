/*
 * Groups a nullable image link, image URL and link name; as a plain class, instances compare by
 * reference.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

class CustomContent(
    val imageLink: String?,
    val imageUrl: String?,
    val linkName: String?
)
