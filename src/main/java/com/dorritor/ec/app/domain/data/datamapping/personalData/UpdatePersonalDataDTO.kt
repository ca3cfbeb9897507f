/*
 * Copies a profile-update result, field for field, into the domain UpdatePersonalDataResponse; the
 * untyped resp payload is passed through unchanged.
 */
package com.dorritor.ec.app.domain.data.datamapping.personalData

import com.dorritor.ec.app.domain.domain.entities.personalData.UpdatePersonalDataResponse

data class UpdatePersonalDataDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
) {
    fun updatePersonalData(): UpdatePersonalDataResponse{
        return UpdatePersonalDataResponse(
            msg = msg,
            msgCode = msgCode,
            resp = resp,
            success = success,
            total = total
        )
    }
}
