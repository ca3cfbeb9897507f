/*
 * Pre-order date response; every field, and each string in the list, may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.preorderDate

data class PreOrderDateResponse(
	val msg: Any?,
	val msgCode: Any?,
	val resp: List<String?>?,
	val success: Boolean?,
	val total: Int?
)
