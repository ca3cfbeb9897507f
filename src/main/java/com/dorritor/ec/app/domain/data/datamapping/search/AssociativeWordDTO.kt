package com.dorritor.ec.app.domain.data.datamapping.search

/**
 * Only success and total are non-null; resp may be null when no suggestions come back.
 */
data class AssociativeWordDTO(
    /**
     * errMsg
     */
    val msg: Any?,

    /**
     * 错误码
     */
    val msgCode: Any?,

    /**
     * 返回数据
     */
    val resp: List<String>?,

    /**
     * 是否成功
     * false-失败
     * true-成功
     */
    val success: Boolean,

    /**
     * 总数
     */
    val total: Int
)
