/*
 * Maps one staff record onto a StylingBookStaff entity by copying every nullable value as it is,
 * with no conversion or defaults.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse

data class StylingBookStaffsDTO (
    val staff_avatar: String?,
    val staff_comment: String?,
    val staff_height: String?,
    val staff_id: String?,
    val staff_nickname: String?,
    val store_id: String?,
    val store_name: String?
) {
    fun toStylingBookStyle(): HttpStylingBookBinResponse.StylingBookResult.StylingBookStaff {

        // Arguments are passed by position in constructor order, so reordering either side swaps
        // String fields without a compile error.
        return HttpStylingBookBinResponse.StylingBookResult.StylingBookStaff(
            staff_avatar,
            staff_comment,
            staff_height,
            staff_id,
            staff_nickname,
            store_id,
            store_name

        )
    }
}
