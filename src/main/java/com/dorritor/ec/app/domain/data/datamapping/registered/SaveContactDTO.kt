/*
 * Holds a save-contact reply and hands it on as the domain SaveContactResponse.
 */
package com.dorritor.ec.app.domain.data.datamapping.registered

import com.dorritor.ec.app.domain.domain.entities.registered.SaveContactResponse

data class SaveContactDTO(
    val msg: String?,
    val msgCode: Any?,
    val resp: Any?,
    val success: Boolean,
    val total: Int
) {
    /**
     * Passes each field across by name and unchanged, so nulls stay null.
     */
    fun saveContact() : SaveContactResponse {
       return SaveContactResponse(msg =  msg,
                              msgCode = msgCode,
                                  resp = resp,
                                  success = success,
                                  total = total)
    }
}
