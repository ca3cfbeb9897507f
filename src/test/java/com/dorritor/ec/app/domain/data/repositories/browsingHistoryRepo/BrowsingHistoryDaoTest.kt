/*
 * Runs BrowsingHistoryDao on a fresh in-memory Room database for each test, closed afterwards.
 * Rows come from entity, which fixes every field but the product code and the colour list. The
 * tests check that ids are assigned, that colour lists round-trip through the converter, and that
 * delete goes by row id.
 */
package com.dorritor.ec.app.domain.data.repositories.browsingHistoryRepo

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowsingHistoryDaoTest {
    private lateinit var db: BrowsingHistoryDatabase
    private lateinit var dao: BrowsingHistoryDao

    @Before
    fun open() {
        // In memory, so no rows outlive close or pass between tests; main-thread queries are
        // allowed because the tests call the DAO directly.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), BrowsingHistoryDatabase::class.java)
            .allowMainThreadQueries().build()
        dao = db.scanHistoryDao()
    }

    @After
    fun close() = db.close()

    /**
     * Fourteen arguments in constructor order; one is null, and label reads back null.
     */
    private fun entity(code: String, colors: List<ProductInfo.Resp.ProductImages.Color>?) = BrowsingHistoryEntity(
        "/pic/$code.jpg", "Shirt $code", "men", "390", "S", "XL", code, "#000000", "12", "4.5", null, "Y", "490", colors)

    @Test
    fun insertedRowsComeBackWithIdsAndColoursThroughTheConverter() {
        val red = ProductInfo.Resp.ProductImages.Color("/chip/red.jpg", "15", "RED", "Red")
        dao.insert(entity("P001", listOf(red)))
        dao.insert(entity("P002", null))

        // Rows are sorted by id, so the checks do not depend on the order getAll returns.
        val rows = dao.getAll().sortedBy { it.id }
        assertEquals(listOf("P001", "P002"), rows.map { it.productCode })
        assertNotEquals(rows[0].id, rows[1].id)
        // The colour list goes through the converter and comes back equal to the one inserted.
        assertEquals(listOf(red), rows[0].colorList)
        assertEquals("Shirt P001", rows[0].fullName)
        assertEquals(null, rows[0].label)
        // A null colour list is stored as "" and reads back empty.
        assertTrue(rows[1].colorList!!.isEmpty())
    }

    @Test
    fun theSameProductTwiceMakesTwoRowsAndDeleteRemovesByRowId() {
        // Product code is not unique, so two inserts of P001 make two rows.
        dao.insert(entity("P001", null))
        dao.insert(entity("P001", null))
        val rows = dao.getAll()
        assertEquals(2, rows.size)

        // delete matches the id of the row read back, so only that row goes.
        dao.delete(rows[0])
        assertEquals(listOf(rows[1].id), dao.getAll().map { it.id })
        // An entity never read from the table has id 0 and deletes nothing.
        dao.delete(entity("P001", null))
        assertEquals(1, dao.getAll().size)

        // Removes every row at once.
        dao.deleteAllBrowsingHistoryEntity()
        assertTrue(dao.getAll().isEmpty())
    }
}
