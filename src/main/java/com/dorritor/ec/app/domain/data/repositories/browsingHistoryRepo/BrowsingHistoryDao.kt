/*
 * Room access methods for the browsing-history table: insert one row, delete given rows or the
 * whole table, and read every row with no ordering.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface BrowsingHistoryDao {
    @Insert
    fun insert(browsingHistoryEntity: BrowsingHistoryEntity?)

    @Query("DELETE FROM BrowsingHistoryEntity")
    fun deleteAllBrowsingHistoryEntity()

    @Delete
    fun delete(vararg browsingHistoryEntity: BrowsingHistoryEntity?)

    @Query("SELECT * FROM BrowsingHistoryEntity")
    fun getAll(): List<BrowsingHistoryEntity>

}
