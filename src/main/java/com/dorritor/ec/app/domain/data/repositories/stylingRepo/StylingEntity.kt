/*
 * Maps one row of the stylings table: a text styling id, an image URL and a staff flag, stored
 * under a generated integer key.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

//定义数据库表结构
@Entity(tableName = "stylings")
data class StylingEntity(
    @ColumnInfo(name = "styling_id") var stylingId: String,
    @ColumnInfo(name = "styling_imgUrl") var imgUrl: String,
    @ColumnInfo(name = "is_staff_styling") var isStaffStyling: Boolean
) {
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
