/*
 * Exercises the scan-code screen under Robolectric against the test backend. Each test reaches the
 * screen from home with action_main_scanCodeFragment and waits for its views. Manual entry types a
 * barcode that pluCode reads from the bundled catalog.json, confirms it and waits for the product
 * detail destination. The tests then check that destination's arguments, the history panel's
 * toggling and contents, and the fragment's fromSiteId when a city lookup returns no cities.
 */
package com.dorritor.ja.catalogue.presentation.scanCode

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.storePickup.CityEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScanCodeFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun manualCodeInputOpensTheProductDetail() {
        val main = Host.startAtHome(backend.baseUrl())

        val navController = MainActivity.navHostFragment()!!.navController
        navController.navigate(R.id.action_main_scanCodeFragment)
        // The fragment's views are attached only after the main looper runs, so the test waits for
        // the input field before tapping and typing into it.
        Host.runUntil(5_000) { main.findViewById<EditText>(R.id.et_pwd) != null }
        assertEquals(R.id.scanCodeFragment, navController.currentDestination?.id)

        Host.tap(main.findViewById(R.id.scan_input))
        main.findViewById<EditText>(R.id.et_pwd).setText(pluCode("u0460001-09-M"))
        Host.tap(main.findViewById(R.id.scan_code_input_confirm))
        Host.runUntil(30_000) { navController.currentDestination?.id == R.id.productDetailFragment }

        assertEquals(R.id.productDetailFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        // The SKU's suffixes are dropped, so u0460001-09-M opens product u0460001, and
        // saleEquipment is set to BARCODE for a typed code.
        assertEquals("u0460001", args?.getString("productCode"))
        assertEquals("BARCODE", args?.getString("saleEquipment"))
    }

    @Test
    fun historyTabShowsItsPanelAndBackReturnsToTheScanner() {
        val main = Host.startAtHome(backend.baseUrl())
        MainActivity.navHostFragment()!!.navController.navigate(R.id.action_main_scanCodeFragment)
        Host.runUntil(5_000) { main.findViewById<View>(R.id.scan_history)?.isShown == true }

        Host.tap(main.findViewById(R.id.scan_history))
        // With no lookups yet, the history panel shows its empty state, and detectable_layout is
        // hidden while the panel is open.
        assertTrue(main.findViewById<View>(R.id.scan_code_history_no_data).isShown)
        assertFalse(main.findViewById<View>(R.id.detectable_layout).isShown)

        Host.tap(main.findViewById(R.id.scan_history_go_back))
        assertTrue(main.findViewById<View>(R.id.detectable_layout).isShown)
    }

    @Test
    fun lookedUpCodesAreKeptInTheHistory() {
        val main = Host.startAtHome(backend.baseUrl())
        val navController = MainActivity.navHostFragment()!!.navController
        navController.navigate(R.id.action_main_scanCodeFragment)
        Host.runUntil(5_000) { main.findViewById<EditText>(R.id.et_pwd) != null }
        // The first code again at the end: it is listed once, as the latest.
        for (sku in listOf("u0460001-09-M", "u0460002-00-S", "u0460001-09-M")) {
            Host.tap(main.findViewById(R.id.scan_input))
            main.findViewById<EditText>(R.id.et_pwd).setText(pluCode(sku))
            Host.tap(main.findViewById(R.id.scan_code_input_confirm))
            // The page keeps the code once the product's details have come (its size picker is filled).
            Host.runUntil(30_000) { navController.currentDestination?.id == R.id.productDetailFragment &&
                main.findViewById<RecyclerView>(R.id.product_select_size_rec)?.let { it.isShown && it.childCount > 0 } == true }
            // Back pops the detail page so the next code is typed on the scanner again; the loop
            // waits until the scanner is the destination once more.
            main.onBackPressedDispatcher.onBackPressed()
            Host.runUntil(2_000) { navController.currentDestination?.id == R.id.scanCodeFragment }
        }

        Host.tap(main.findViewById(R.id.scan_history))
        val names = Host.texts(main.window.decorView).filter { it.first == "scan_history_name" }.map { it.second }
        // The latest lookup comes first: u0460001's shirt heads the list because its second lookup
        // was the last one, and u0460002's T-shirt follows.
        assertEquals(listOf("亞麻襯衫 Linen Shirt", "圓領T恤 Crew Neck T-Shirt"), names)
    }

    @Test
    fun cityLookupWithNoCityKeepsTheDefaultStore() {
        val main = Host.startAtHome(backend.baseUrl())
        MainActivity.navHostFragment()!!.navController.navigate(R.id.action_main_scanCodeFragment)
        Host.runUntil(5_000) { main.findViewById<EditText>(R.id.et_pwd) != null }
        // The fragment instance itself is needed to feed it a city result directly and to read
        // fromSiteId afterwards.
        val scan = MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment as ScanCodeFragment

        // The city lookup answers success with an empty city list.
        ScanCodeFragmentGetFromSiteId(121.5, 25.0, scan)(CityEntity(null, null, emptyList(), true, 0))
        // With no city to choose from, fromSiteId stays UQ01.
        assertEquals("UQ01", scan.fromSiteId)
    }

    /** The barcode (pluCode) the backend's catalogue gives the SKU. */
    private fun pluCode(skuId: String): String {
        // Reads catalog.json afresh on each call, and use closes the reader even if parsing
        // throws.
        val catalog = javaClass.getResourceAsStream("/backend/catalog.json")!!.bufferedReader().use {
            JsonParser.parseString(it.readText()).asJsonObject
        }
        // Every product's skus are flattened into one list, and the first SKU whose productId
        // equals skuId gives the pluCode. An unknown SKU makes first throw NoSuchElementException.
        return catalog.getAsJsonArray("products").flatMap { it.asJsonObject.getAsJsonArray("skus") }
            .map { it.asJsonObject }
            .first { it.get("productId").asString == skuId }
            .get("pluCode").asString
    }
}
