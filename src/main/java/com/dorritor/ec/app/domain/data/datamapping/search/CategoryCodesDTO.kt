package com.dorritor.ec.app.domain.data.datamapping.search

/**
 * @ClassName CategoryCodesDTO
 */
data class CategoryCodesDTO(
		val msg: Any?,
		val msgCode: Any?,
		val resp: List<Category>,
		val currentCategory: Category?,
		val success: Boolean,
		val total: Int?
)
