/*
 * Wraps a profile query result and converts it to the domain PersonalDataResponse, turning each
 * raw Data entry into a response record.
 */
package com.dorritor.ec.app.domain.data.datamapping.personalData

import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse

data class PersonalDataDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Data>,
    val success: Boolean,
    val total: Int
) {
    /**
     * A getter, so each read builds a new response and maps every entry again.
     */
    val personalData: PersonalDataResponse get() {
        return PersonalDataResponse(
            msg = msg,
            msgCode = msgCode,
            resp = getRespList(),
            success = success,
            total = total
        )
    }

    /**
     * Keeps the order of resp; an empty resp gives an empty list.
     */
    private fun getRespList(): List<PersonalDataResponse.Resp> {
        val respArray: MutableList<PersonalDataResponse.Resp> = arrayListOf()
        resp.forEach {
            respArray.add(it.toPersonalDataResponse())
        }
        return respArray
    }
}
