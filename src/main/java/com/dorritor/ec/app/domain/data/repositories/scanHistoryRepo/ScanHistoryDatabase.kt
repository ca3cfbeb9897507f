/*
 * Declares the Room database at schema version 1; its only table is scan, and it exposes that
 * table's DAO.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = arrayOf(ScanHistoryEntity::class), version = 1)
abstract class ScanHistoryDatabase : RoomDatabase() {

    abstract fun scanHistoryDao(): ScanHistoryDao
}
