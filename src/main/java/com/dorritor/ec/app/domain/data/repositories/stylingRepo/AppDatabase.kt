/*
 * Room database at schema version 1; its only table is stylings, and it exposes that table's DAO.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [StylingEntity::class], version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun stylingDao(): StylingDao
}
