/*
 * Wraps a single nullable result that holds a style count plus lists of staff and styles. Every
 * field at every level is nullable, so callers must null-check each level before reading.
 */
package com.dorritor.ec.app.domain.domain.entities.collect

data class HttpStylingBookBinResponse(
    val result: StylingBookResult?
) {
    /**
     * style_count is stored apart from styles, so nothing here ties it to that list's size.
     */
    data class StylingBookResult(
        val staffs: List<StylingBookStaff>?,
        val style_count: Int?,
        val styles: List<StylingBookStyle>?
    ) {
        /**
         * Dates and flags stay raw strings, and description is Any?, so it takes any value type.
         */
        data class StylingBookStyle(
            val comment: String?,
            val department_id: String?,
            val department_name: String?,
            val description: Any?,
            val new_arrival_flag: String?,
            val post_date: String?,
            val source: String?,
            val staff_id: String?,
            val status: String?,
            val style_detail_url: String?,
            val style_id: String?,
            val style_image_url: String?,
            val update_date: String?,
            val wear_size: String?
        )

        /**
         * Height and IDs are strings, not numbers.
         */
        data class StylingBookStaff(
            val staff_avatar: String?,
            val staff_comment: String?,
            val staff_height: String?,
            val staff_id: String?,
            val staff_nickname: String?,
            val store_id: String?,
            val store_name: String?
        )
    }
}
