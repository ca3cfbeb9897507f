/*
 * Binds AddressAdapter to a bare RecyclerView in a plain Robolectric activity and checks the rows
 * it lays out: two saved addresses give two address rows, then one footer row.
 */
package com.dorritor.ja.catalogue.presentation.store.adapter

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.store.StoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Host

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressAdapterTest {
    @Test
    fun twoSavedAddressesShowBothRowsThenTheFooter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // The second address has an empty first number and a filled last one; the test expects
        // that last value in the row's phone view.
        list.adapter = AddressAdapter(arrayListOf(
            StoreViewModel.Address("Amy", "1 Main St", "0912345678", ""),
            StoreViewModel.Address("Ben", "2 Side St", "", "02-1234")
        ))
        activity.setContentView(list)
        // The lambda never returns true, so this always idles the looper for the whole half second
        // and the list gets laid out.
        Host.runUntil(500) { false }
        // Three children are two address rows plus the footer, all inside the 640dp-high window.
        assertEquals(3, list.childCount)
        assertEquals("Ben", list.getChildAt(1).findViewById<TextView>(R.id.address_item_name).text.toString())
        assertEquals("02-1234", list.getChildAt(1).findViewById<TextView>(R.id.address_item_phone_number).text.toString())
        // The footer row has no name view, which tells it apart from an address row.
        assertNull(list.getChildAt(2).findViewById<TextView>(R.id.address_item_name))
    }
}
