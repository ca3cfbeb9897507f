package com.dorritor.ec.app.domain.data.datamapping.search

/**
 * @ClassName CategoryEntity
 */
class CategoryEntity(
		val categoryCode: String?,
		val categoryName: String?,
		val level: Int?
)
