/*
 * Room database holding only the colour browsing-history table at schema version 1, without
 * exported schema files.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        BrowsingHistoryColorEntity::class
    ], version = 1, exportSchema = false
)
abstract class BrowsingHistoryColorDatabase : RoomDatabase() {
    abstract fun scanHistoryDao(): BrowsingHistoryColorDao

}
