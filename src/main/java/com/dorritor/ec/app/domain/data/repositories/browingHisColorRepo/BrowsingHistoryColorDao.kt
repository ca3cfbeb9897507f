/*
 * Room queries for the colour browsing-history table: list all rows, clear them, insert one, or
 * delete given rows.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BrowsingHistoryColorDao {

    @Query("select * from browsingHistoryColorEntity")
    fun getAll(): List<BrowsingHistoryColorEntity>


    @Query("DELETE FROM browsingHistoryColorEntity")
    fun deleteAllBrowsingHistoryEntity()


    @Insert
    fun insert(browsingHistoryColorEntity: BrowsingHistoryColorEntity)


    /**
     * Matches rows by primary key id, so pass entities read back via getAll.
     */
    @Delete
    fun delete(vararg browsingHistoryColorEntity: BrowsingHistoryColorEntity)
}
