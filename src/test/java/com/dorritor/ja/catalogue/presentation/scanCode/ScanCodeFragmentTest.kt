package com.dorritor.ja.catalogue.presentation.scanCode

import android.widget.EditText
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class ScanCodeFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun manualCodeInputOpensTheProductDetail() {
        val main = Host.startAtHome(backend.baseUrl())

        val navController = MainActivity.navHostFragment()!!.navController
        navController.navigate(R.id.action_main_scanCodeFragment)
        Host.runUntil(5_000) { main.findViewById<EditText>(R.id.et_pwd) != null }
        assertEquals(R.id.scanCodeFragment, navController.currentDestination?.id)

        main.findViewById<android.view.View>(R.id.scan_input).performClick()
        main.findViewById<EditText>(R.id.et_pwd).setText(pluCode("u0460001-09-M"))
        main.findViewById<android.view.View>(R.id.scan_code_input_confirm).performClick()
        Host.runUntil(30_000) { navController.currentDestination?.id == R.id.productDetailFragment }

        assertEquals(R.id.productDetailFragment, navController.currentDestination?.id)
        val args = navController.currentBackStackEntry?.arguments
        assertEquals("u0460001", args?.getString("productCode"))
        assertEquals("BARCODE", args?.getString("saleEquipment"))
    }

    /** The barcode (pluCode) the backend's catalogue gives the SKU. */
    private fun pluCode(skuId: String): String {
        val catalog = javaClass.getResourceAsStream("/backend/catalog.json")!!.bufferedReader().use {
            JsonParser.parseString(it.readText()).asJsonObject
        }
        return catalog.getAsJsonArray("products").flatMap { it.asJsonObject.getAsJsonArray("skus") }
            .map { it.asJsonObject }
            .first { it.get("productId").asString == skuId }
            .get("pluCode").asString
    }
}
