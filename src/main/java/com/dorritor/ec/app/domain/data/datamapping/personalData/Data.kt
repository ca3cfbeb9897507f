/*
 * Holds one user's profile record as received and maps it to the domain PersonalDataResponse.Resp.
 * Arguments are passed by position, so their order must match that constructor exactly. Values the
 * record lacks get fixed defaults. Three flag values and the children list are read from the
 * loosely typed extension map.
 */
package com.dorritor.ec.app.domain.data.datamapping.personalData

import com.google.gson.Gson
import com.dorritor.ec.app.domain.domain.entities.personalData.PersonalDataResponse

class Data(
    val userId: String?,
    val userName: String?,
    val mobileNumber: String?,
    val nickName: String?,
    val gender: String?,
    val birthDate: String?,
    val state: String?,
    val city: String?,
    val district: String?,
    val marriage: String?,
    val surname: String?,
    val firstName: String?,
    val sex: String?,
    val birthday: String?,
    val name: String?,
    val extension: Map<String, Any>?,
    val countryCode: String?,
) {
    /**
     * Each flag lookup casts with "as Double?", so a missing key or a null gives 0.0, but a value
     * of another type, such as a String, throws ClassCastException. The children cast is
     * unchecked, so only a non-List value fails here; wrong element types surface later, when the
     * list is read.
     */
    fun toPersonalDataResponse(): PersonalDataResponse.Resp {
        // Fields not carried by this source are filled with fixed defaults ("", "N", 0, 0L);
        // flags stored in the extension map default to 0.0 when absent.
        return PersonalDataResponse.Resp(
            birthDate,
            birthday,
            "N",
            "",
            (extension?.get("childrenJsonList") ?: arrayListOf<Map<String, String>>()) as List<Map<String, String>>,
            0L,
            "",
            district,
            state,
            city,
            district,
            "",
            0,
            "",
            firstName,
            gender,
            0,
            "N",
            0L,
            surname,
            "",
            marriage,
            "",
            extension?.get("memberSubscriptionsFlag") as Double? ?: 0.0,
            mobileNumber,
            nickName,
            nickName,
            0,
            extension?.get("onlineExclusiveSizeFlag") as Double? ?: 0.0,
            "",
            0L,
            sex,
            0,
            userName,
            extension?.get("weeklyLimitedFlag") as Double? ?: 0.0,
            extension?.get("weeklyNewProductFlag") as Double? ?: 0.0,
            countryCode
        )
    }

    // Parses a JSON array of child entries; an empty string gives an empty list.
    private fun stringToChildrenJson(jsonString: String): List<Map<String, String>> {
        // Given the raw List class, Gson builds each element as a generic map, so the String value
        // type is not checked and numbers would arrive as Double.
        return if (jsonString.isEmpty()) arrayListOf() else Gson().fromJson(jsonString, List::class.java) as List<Map<String, String>>
    }
}
