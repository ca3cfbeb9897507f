/*
 * Holds a review-list reply: a success flag, message and code, a total count and a nullable list
 * of Resp entries, one per review. Every field is nullable, so callers must null-check each one
 * before use.
 */
package com.dorritor.ec.app.domain.domain.entities.productinfo

/**
 * success	boolean	请求是否成功
msgCode	string	错误码
msg	string	错误信息
total int 评论数量
resp 评论信息
 */
data class EvaluationInfo(
        val msg: String?,
        val msgCode: String?,
        val resp: List<Resp>?,
        val success: Boolean?,
        val total: Int?
) {
        /**
         * One review. The like and dislike counts and statuses are strings kept in var fields, so
         * they can be changed on an existing instance. currentDislike defaults to false and can be
         * left out when one is built.
         */
        data class Resp(
                val commentId: String?,
                val commentTitle: String?,
                val comments: String?,
                val commentDate: Long?,
                val ageGroup: String?,
                val areaName: String?,
                val sizeScore: Double?,
                val nickName: String?,
                val score: Double?,
                val sex: String?,
                val userHeight: String?,
                val userWeight: String?,
                val sizeAlias: String?,
                val shoeSize: String?,
                var dislikeNum: String?,
                var dislikeStatus: String?,
                var likeNum: String?,
                var likeStatus: String?,
                var currentDislike: Boolean = false
        )

}
