/*
 * Builds the MessageDeliveryIdRepo database the first time getDao runs, caches it in this helper
 * and returns its DAO, with main-thread queries allowed.
 */
package com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo

import android.content.Context
import androidx.room.Room

class DeliveryIdHelper(val context: Context) {
    private var db: DeliveryIdDatabase? = null

    fun getDao(): DeliveryIdDao {
        if (db == null) {
            synchronized(DeliveryIdDatabase::class.java) {
                // Checked again inside the lock so two threads that both saw null build only one
                // database.
                if (db == null) {
                    db = Room.databaseBuilder(context,
                        DeliveryIdDatabase::class.java, "MessageDeliveryIdRepo").allowMainThreadQueries().build()
                }
            }
        }

        return db!!.deliveryIdDao()
    }
}
