package com.dorritor.ec.app.domain.domain.entities.certona

import java.io.Serializable

/**
 * This type and its nested TitleItem are both Serializable, so instances with non-empty lists
 * can be serialized.
 */
data class CertonaDailyRankTitleResponse(
    val woman: List<TitleItem?>?,
    val man: List<TitleItem?>?,
    val kids: List<TitleItem?>?,
    val baby: List<TitleItem?>?,
): Serializable {
    data class TitleItem(
        val category: String?,
        val categoryName: String?
    ) : Serializable
}
