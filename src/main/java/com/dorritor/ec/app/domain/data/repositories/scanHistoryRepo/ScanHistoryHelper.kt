/*
 * Opens the ScanHistoryRepo database on the first getDao call, caches it in this helper and allows
 * queries on the main thread.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo

import android.content.Context
import androidx.room.Room

class ScanHistoryHelper(val context: Context) {
    private var db: ScanHistoryDatabase? = null

    fun getDao(): ScanHistoryDao {
        if (db == null) {
            synchronized(ScanHistoryDatabase::class.java) {
                if (db == null) {
                    db = Room.databaseBuilder(context,
                        ScanHistoryDatabase::class.java, "ScanHistoryRepo").allowMainThreadQueries().build()
                }
            }
        }

        // db is non-null here because the block above assigns it whenever it was null.
        return db!!.scanHistoryDao()
    }
}
