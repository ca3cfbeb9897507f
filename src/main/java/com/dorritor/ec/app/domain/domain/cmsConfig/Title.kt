/*
 * Immutable, serializable pair of a kid title and a parent title.
 */
package com.dorritor.ec.app.domain.domain.cmsConfig

import java.io.Serializable

data class Title(
    val kidTitle: String,
    val parentTitle: String
):Serializable
