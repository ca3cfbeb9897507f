/*
 * Builds the browsing-history Room database once and hands out its DAO. getDatabase reuses the
 * companion-held instance when present; otherwise it builds it with main-thread queries allowed
 * and both migrations registered. Databases at version 1 or 2 are therefore upgraded step by step
 * to version 3.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class BrowsingHistoryHelper(val context: Context) {

    private var db: BrowsingHistoryDatabase? = null

    companion object {
        private var instance: BrowsingHistoryDatabase? = null
        /**
         * Adds the hasStock and originPrice columns of version 2; rows that already exist get null
         * in both.
         */
        private var Migration_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table BrowsingHistoryEntity add column hasStock TEXT ")
                database.execSQL("alter table BrowsingHistoryEntity add column originPrice TEXT ")
            }

        }
        private var Migration_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // colorList is a TEXT column because ColorConvert turns the list into a JSON
                // string.
                database.execSQL("alter table BrowsingHistoryEntity add column colorList TEXT ")
            }

        }

        fun getDatabase(context: Context): BrowsingHistoryDao {
            return instance?.scanHistoryDao() ?: run {
                instance = Room.databaseBuilder(context, BrowsingHistoryDatabase::class.java, "BrowsingHistoryRepo")
                    .allowMainThreadQueries()
                    .addMigrations(Migration_1_2)
                    .addMigrations(Migration_2_3)
                    .build()
                instance!!.scanHistoryDao()
            }
        }
    }
}
