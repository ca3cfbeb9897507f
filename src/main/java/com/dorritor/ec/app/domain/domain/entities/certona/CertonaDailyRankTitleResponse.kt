package com.dorritor.ec.app.domain.domain.entities.certona

import java.io.Serializable

/**
 * This type is Serializable but TitleItem is not, so serializing any non-null, non-empty list
 * would fail at runtime.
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
    )
}
