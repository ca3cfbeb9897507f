/*
 * Signs a member in, navigates to the styling book destination and waits up to 30 s for its list
 * to have items and laid-out children. It then reads the mail types held by the fragment's view
 * model. It checks that the list has one row per type and that the first row shows that type's
 * name and unread count. It also checks that the not-signed-in text is gone.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class StylingBookFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun messageBoxShowsTheMailTypesOfTheMember() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.signIn(backend.server, "0912345678")

        val navHost = MainActivity.navHostFragment()!!
        navHost.navController.navigate(R.id.action_main_styling_book)
        // Declared outside the wait so that the last lookup made while polling is what the
        // assertions below use.
        var list: RecyclerView? = null
        Host.runUntil(30_000) {
            list = main.findViewById(R.id.styling_book_recycler_view)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.childCount > 0
        }

        assertEquals(R.id.stylingBookFragment, navHost.navController.currentDestination?.id)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as StylingBookFragment
        val types = ViewModelProvider(fragment)[StylingBookViewModel::class.java].mailTypeLiveData.value!!.resp
        assertEquals(listOf("NOTICE"), types.map { it.msgCode })
        assertEquals(types.size, list!!.adapter!!.itemCount)
        val row = list!!.getChildAt(0)
        assertEquals(types[0].typeName, row.findViewById<TextView>(R.id.item_recycler_title).text.toString())
        // The unread count is shown as its plain decimal text.
        assertEquals(types[0].unReadCount.toString(), row.findViewById<TextView>(R.id.item_recycler_msg).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.no_login_text).visibility)
    }
}
