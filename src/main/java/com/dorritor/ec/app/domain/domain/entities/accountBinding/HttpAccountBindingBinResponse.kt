/*
 * Wraps a list of nested entries with a success flag and total; none of these fields is nullable.
 */
package com.dorritor.ec.app.domain.domain.entities.accountBinding

data class HttpAccountBindingBinResponse(
	val resp: List<AccountBindingResponse>,
	val success: Boolean,
	val total: Int
) {
	/**
	 * Each entry holds non-null figure URL, nickname and integer type.
	 */
	data class AccountBindingResponse(
		val figureUrl: String,
		val nickName: String,
		val type: Int
	)
}
