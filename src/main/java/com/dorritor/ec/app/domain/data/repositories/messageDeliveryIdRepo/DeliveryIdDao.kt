/*
 * Room generates the SQL for the deliveryproduct table: insert one row, delete given rows, wipe
 * the table, or read every row.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DeliveryIdDao {

    /**
     * REPLACE overwrites an existing row that has the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(deliveryIdEntity: DeliveryEntity)

    @Delete
    fun delete(vararg deliveryIdEntity: DeliveryEntity)

    @Query("delete from deliveryproduct")
    fun deleteAllDeliveryIdEntity()

    @Query("SELECT * FROM deliveryproduct")
    fun getAll(): List<DeliveryEntity>
}
