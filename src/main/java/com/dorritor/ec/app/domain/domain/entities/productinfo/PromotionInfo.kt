/*
 * Models a promotion reply as nested data: a status envelope holding Resp entries, each with a
 * list of AddInfo items.
 */
package com.dorritor.ec.app.domain.domain.entities.productinfo

data class PromotionInfo(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) {
    data class Resp(
        val addInfo: List<AddInfo?>?,
        val distribution: String?
    ) {
        /**
         * Fields typed Any? have no declared shape, so readers must cast them before use.
         */
        data class AddInfo(
            val addActivityId: String?,
            val addActivityName: String?,
            val addAmount: Float?,
            val addPriority: Any?,
            val promotionActivity: Any?
        )
    }
}
