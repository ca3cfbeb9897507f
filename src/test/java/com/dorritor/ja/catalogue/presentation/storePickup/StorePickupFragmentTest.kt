/*
 * The first test signs in, opens u0460001's page, chooses size XS and opens the store picker from
 * the physical store section. It checks the two stores listed and their choose buttons, chooses
 * one, and adds the product to the cart. The second test parses a saleRange of WOMEN,KIDS through
 * both the pickup and the inquiry DTO and checks the Y/N flag for each gender.
 */
package com.dorritor.ja.catalogue.presentation.storePickup

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.datamapping.storeInquiry.StoreInquiryRespDTO
import com.dorritor.ec.app.domain.data.datamapping.storePickup.StorePickupRespDTO
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StorePickupFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun chosenSizeIsPickedUpFromAStoreThatHasIt() {
        // Signed in as a registration leaves the app.
        Host.signIn(backend.server, "0912345678")
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")
        Host.choose(main, 0, "XS")
        Host.tapOnProductPage(main, main.findViewById(R.id.physical_store_constraint))
        // Waits until layout has given the store selector a width, so the tap lands on a measured
        // view.
        Host.runUntil(2_000) { main.findViewById<TextView>(R.id.product_select_store).width > 0 }
        Host.tapOnProductPage(main, main.findViewById(R.id.product_select_store))
        val stores = main.findViewById<RecyclerView>(R.id.storePickupAddressRecycler)
        Host.runUntil(10_000) { stores.adapter?.itemCount == 2 }

        // The pickup stores of the default location's city (台北市), nearest first; WHITE XS: none in 台北信義店, 2 in 台北西門店.
        val nearest = stores.getChildAt(0)
        assertEquals("台北信義店", nearest.findViewById<TextView>(R.id.store_pickup_store_name).text)
        assertTrue(nearest.findViewById<TextView>(R.id.store_pickup_distance).text.endsWith(" m"))
        // The nearest store has no XS in stock, so its choose button is disabled.
        assertFalse(nearest.findViewById<View>(R.id.store_pickup_button_choose).isEnabled)
        // The second row may be off screen, so the list is scrolled to it. The runUntil with a
        // condition that never holds then acts as a plain 500 ms wait, letting the view holder be
        // bound before it is looked up.
        stores.scrollToPosition(1)
        Host.runUntil(500) { false }
        val next = stores.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("台北西門店", next.findViewById<TextView>(R.id.store_pickup_store_name).text)
        Host.tap(next.findViewById(R.id.store_pickup_button_choose))
        // Choosing a store pops back to the product detail destination.
        Host.runUntil(5_000) { MainActivity.navHostFragment()!!.navController.currentDestination?.id == R.id.productDetailFragment }

        // The product page, shown again, shows the store just chosen.
        assertTrue(Host.runUntil(5_000) { main.findViewById<TextView>(R.id.product_select_store).text == "台北西門店" })
        // Adding to the cart with the chosen size and store makes the cart badge read 1.
        Host.tap(main.findViewById(R.id.details_add_to_car))
        assertTrue(Host.runUntil(10_000) { Host.cartBadge(main) == "1" })
    }

    @Test
    fun aWomenOnlyStoreIsNotShownAsSellingMen() {
        val json = """{"saleRange":"WOMEN,KIDS"}"""
        val pickup = Gson().fromJson(json, StorePickupRespDTO::class.java).toStorePickupResponse()
        val inquiry = Gson().fromJson(json, StoreInquiryRespDTO::class.java).toHttpStoreResp()
        // A flag is Y only when its gender appears in saleRange, so WOMEN,KIDS gives men N, women
        // Y and kids Y from either DTO.
        assertEquals(listOf("N", "Y", "Y"), listOf(pickup.men, pickup.women, pickup.kids))
        assertEquals(listOf("N", "Y", "Y"), listOf(inquiry.men, inquiry.women, inquiry.kids))
    }
}
