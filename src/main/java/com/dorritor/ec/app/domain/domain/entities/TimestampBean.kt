/*
 * Groups nullable base language, Languages value, picture path and Long timestamp fields.
 */
package com.dorritor.ec.app.domain.domain.entities

data class TimestampBean(

	val baseLang: String?,

	val languages: Languages?,

	val picturePath: String?,

	val timestamp: Long?


)
