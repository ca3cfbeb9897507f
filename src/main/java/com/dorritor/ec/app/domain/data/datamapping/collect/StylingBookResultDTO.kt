/*
 * Converts a styling-book result, whose fields all may be null, into the
 * HttpStylingBookBinResponse.StylingBookResult entity. Each staff and each style item goes through
 * its own DTO's converter, and style_count passes through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.collect

import com.dorritor.ec.app.domain.domain.entities.collect.HttpStylingBookBinResponse

data class StylingBookResultDTO (
    val staffs: List<StylingBookStaffsDTO>?,
    val style_count: Int?,
    val styles: List<StylingBookStylesDTO>?
) {
    fun toStylingBookResult(): HttpStylingBookBinResponse.StylingBookResult{
        return HttpStylingBookBinResponse.StylingBookResult(
            getStaffsList(),
            style_count,
            getStylesList()
        )
    }

    private fun getStaffsList(): ArrayList<HttpStylingBookBinResponse.StylingBookResult.StylingBookStaff> {
        val staffsList = ArrayList<HttpStylingBookBinResponse.StylingBookResult.StylingBookStaff>()
        // staffs must not be null here, because !! throws a NullPointerException on null. An empty
        // list gives an empty result list.
        for (item in staffs!!) {
            staffsList.add(item.toStylingBookStyle())
        }
        return staffsList
    }

    private fun getStylesList(): List<HttpStylingBookBinResponse.StylingBookResult.StylingBookStyle> {
        val stylesList = ArrayList<HttpStylingBookBinResponse.StylingBookResult.StylingBookStyle>()
        // styles has the same precondition: a null list throws. Items keep their input order.
        for (item in styles!!) {
            stylesList.add(item.toStylingBookStyle())
        }
        return stylesList
    }
}
