/*
 * One visited colour row; id is left out of the constructor, so equals and copy ignore it.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "browsingHistoryColorEntity")
data class BrowsingHistoryColorEntity(
    val chipPic: String,
    val colorNo: String,
    val styleText: String,
    val pCode:String

) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
