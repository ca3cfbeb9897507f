/*
 * Room generates the SQL for the scan table: insert with replace on a key clash, delete given
 * rows, wipe the table, or read every row.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ScanHistoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scanHistoryEntity: ScanHistoryEntity)

    /**
     * Room matches rows by the primary key id alone.
     */
    @Delete
    fun delete(vararg scanHistoryEntity: ScanHistoryEntity)

    @Query("DELETE FROM scan")
    fun deleteAllScanHistoryEntity()

    @Query("SELECT * FROM scan")
    fun getAll(): List<ScanHistoryEntity>
}
