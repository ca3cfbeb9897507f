/*
 * Holds one gender option as a nullable meaning paired with a nullable value.
 */
package com.dorritor.ec.app.domain.data.datamapping.recopfGender

class RecopfGenderResponse (
    val meaning: String?,
    val value: String?
)
