/*
 * Immutable value types that mirror a coupon response envelope: a success flag, message fields, a
 * total and a list of coupon entries, each with nested image sizes. Every field is nullable with
 * no default, so any of them can be absent.
 */
package com.dorritor.ec.app.domain.domain.entities.coupon

import java.io.Serializable

data class HttpCouponBinResponseNew(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp?>?,
    val success: Boolean?,
    val total: Int?
) : Serializable {
    /**
     * Each nested class is Serializable as well, because serializing the outer object also writes
     * every non-null field it holds.
     */
    data class Resp(
        val rangeType: String? ,
        val benefit: String?,
        val availableStore: String?,
        val description: String?,
        val attentions: String?,
        val couponId: String?,
        val couponName: String?,
        val endDate: Long?,
        val environments: List<String?>?,
        val images: Images?,
        val memberId: String?,
        val startDate: Long?,
        val userId: String?,
        val userCouponId: String?
    ) : Serializable {
        /**
         * Pc and Sp carry identical fields but are distinct types, so one cannot be passed where
         * the other is expected.
         */
        data class Images(
            val pc: Pc?,
            val sp: Sp?
        ) : Serializable {
            data class Pc(
                val height: Int?,
                val url: String?,
                val width: Int?
            ) : Serializable
            data class Sp(
                val height: Int?,
                val url: String?,
                val width: Int?
            ) : Serializable
        }
    }
}
