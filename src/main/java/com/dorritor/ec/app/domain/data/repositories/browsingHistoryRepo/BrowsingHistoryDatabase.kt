/*
 * Room database holding only the browsing-history table at schema version 3, with ColorConvert
 * storing the colour list column.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [(BrowsingHistoryEntity::class)], version = 3)
@TypeConverters(ColorConvert::class)
abstract class BrowsingHistoryDatabase : RoomDatabase() { abstract fun scanHistoryDao(): BrowsingHistoryDao }
