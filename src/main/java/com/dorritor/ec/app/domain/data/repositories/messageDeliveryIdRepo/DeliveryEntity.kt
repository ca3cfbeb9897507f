/*
 * Maps one row of the Room table deliveryproduct, holding a nullable delivery id under a generated
 * key.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "deliveryproduct")
data class DeliveryEntity(
    @ColumnInfo(name = "deliveryId") var deliveryId: Int?
) {
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
