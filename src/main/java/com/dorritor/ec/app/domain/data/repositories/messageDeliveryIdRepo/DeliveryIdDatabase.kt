/*
 * Declares the Room database at schema version 1; its only table is deliveryproduct, and it hands
 * out that table's DAO.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(DeliveryEntity::class), version = 1)
abstract class DeliveryIdDatabase : RoomDatabase() {

    abstract fun deliveryIdDao(): DeliveryIdDao
}
