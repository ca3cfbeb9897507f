/*
 * Maps one row of the scan table: product name, source, pid and price, each stored as non-null
 * text.
 */
package com.dorritor.ec.app.domain.data.repositories.scanHistoryRepo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scan")
data class ScanHistoryEntity(
    @ColumnInfo(name = "productname") var productName: String,
    @ColumnInfo(name = "productsrc") var productSrc: String,
    @ColumnInfo(name = "productpid") var productPid: String,
    @ColumnInfo(name = "productprice") var productPrice: String) {
    /**
     * Left at 0 so that Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true) var id: Int = 0
}
