/*
 * Builds the StylingIdRepo database the first time getDao runs, keeps it for this helper's
 * lifetime and returns its DAO, with main-thread queries allowed.
 */
package com.dorritor.ec.app.domain.data.repositories.stylingRepo

import android.content.Context
import androidx.room.Room

class StylingDaoHelper(val context: Context) {
    private var db: AppDatabase? = null

    fun getDao(): StylingDao {
        if (db == null) {
            // The lock is the class object, so every helper instance shares it, even though each
            // instance caches its own database.
            synchronized(AppDatabase::class.java) {
                if (db == null) {
                    db = Room.databaseBuilder(context,
                        AppDatabase::class.java, "StylingIdRepo").allowMainThreadQueries().build()
                }
            }
        }

        return db!!.stylingDao()
    }
}
