/*
 * Builds the colour-history Room database lazily on the first getDao call and hands out its DAO;
 * each helper instance keeps its own database.
 */
package com.dorritor.ec.app.domain.data.repositories.browingHisColorRepo

import android.content.Context
import androidx.room.Room

class BrowsingHistoryColorHelper(val context: Context) {

    private var db: BrowsingHistoryColorDatabase? = null

    fun getDao(): BrowsingHistoryColorDao {
        if (db == null) {
            synchronized(BrowsingHistoryColorDatabase::class.java) {
                if (db == null) {
                    // Main-thread queries are allowed, so DAO calls may run on the UI thread.
                    db = Room.databaseBuilder(
                        context,
                        BrowsingHistoryColorDatabase::class.java,
                        "BrowsingHistoryColorRepo"
                    ).allowMainThreadQueries().build()
                }
            }
        }
        return db!!.scanHistoryDao()
    }


}
