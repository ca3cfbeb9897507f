/*
 * Wraps a result as a success flag, message, and untyped code and data.
 */
package com.dorritor.ec.app.domain.data.datamapping

data class TestPostFormBean(
    val success: Boolean,
    val code: Any,
    val message: String,
    val data: Any
)
