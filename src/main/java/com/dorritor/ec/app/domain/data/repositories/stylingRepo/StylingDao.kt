/*
 * Room generates the SQL for the stylings table, including lookups by generated key, by
 * styling_id, or of the first row.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StylingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stylingEntity: StylingEntity)

    @Delete
    fun delete(vararg stylingEntity: StylingEntity)

    @Query("delete from stylings")
    fun deleteAllStylingEntity()

    @Query("SELECT * FROM stylings")
    fun getAll(): List<StylingEntity>

    /**
     * Room binds one parameter per array element; ids with no row are simply absent from the
     * result.
     */
    @Query("SELECT * FROM stylings WHERE id IN (:stylingEntityIds)")
    fun loadAllByIds(stylingEntityIds: IntArray): List<StylingEntity>

    @Query("SELECT * FROM stylings LIMIT 1")
    fun findStylingEntity(): StylingEntity

    /**
     * Returns null when no row has that styling_id; if several rows match, only one comes back.
     */
    @Query("SELECT * FROM stylings WHERE styling_id = :stylingEntityId")
    fun queryItemById(stylingEntityId: String): StylingEntity?
}
