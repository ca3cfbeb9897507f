/*
 * Maps one style record onto a StylingBookStyle entity, copying all fourteen nullable fields as
 * they are. Dates, flags and sizes stay strings, and description stays an untyped Any?.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse

data class StylingBookStylesDTO(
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
) {
    fun toStylingBookStyle(): HttpStylingBookBinResponse.StylingBookResult.StylingBookStyle {


        // Values are passed by position in declaration order. Most are String?, so a misordered
        // argument still compiles and puts data in the wrong field.
        return HttpStylingBookBinResponse.StylingBookResult.StylingBookStyle(
            comment,
            department_id,
            department_name,
            description,
            new_arrival_flag,
            post_date,
            source,
            staff_id,
            status,
            style_detail_url,
            style_id,
            style_image_url,
            update_date,
            wear_size
        )
    }
}
