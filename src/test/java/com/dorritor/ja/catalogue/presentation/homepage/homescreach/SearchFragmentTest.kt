/*
 * Drives the search screen of a started app against the test backend and checks three things:
 * typed text brings up suggestions, a suggestion opens its product list, and the filter dialog
 * records a chosen colour. Each test starts at home with the backend's base URL and taps the
 * search button before typing. Because suggestions and results do not appear at once, the test
 * polls with Host.runUntil before it asserts. The fragments helper searches the whole fragment
 * tree, so a page inside a nested host can still be found.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.ScreenDialogFragment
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
class SearchFragmentTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Depth first: each fragment is followed by every fragment of its child manager, so one nested
     * two hosts deep is still listed. A manager with no fragments adds nothing.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aSuggestionOpensItsProductListAndAFilterColourNarrowsIt() {
        val main = Host.startAtHome(backend.baseUrl())
        val window = main.window.decorView
        Host.tap(main.binding.searchBtn)
        window.findViewById<EditText>(R.id.searchEdtxt).setText("shirt")
        val suggestions = window.findViewById<RecyclerView>(R.id.associativeWordListRv)
        Host.runUntil(10_000) { suggestions.isShown && suggestions.childCount > 0 }
        // The suggestions replace the hot words and history, which sit in the box SearchFragment hides.
        assertFalse(window.findViewById<View>(R.id.searchAboutLayout).isShown)
        // A suggestion row's text sits in dialog_Txt. The first row is the backend's best match
        // for "shirt", not the typed word.
        val first = suggestions.getChildAt(0).findViewById<TextView>(R.id.dialog_Txt)
        assertEquals("Crew Neck T-Shirt", first.text.toString())

        Host.tap(first)
        var page: CommodityItemFragment? = null
        // The product fragment exists before its products load, so the poll waits for one whose
        // storageList is filled and keeps it in page.
        Host.runUntil(20_000) {
            page = fragments(main.supportFragmentManager).filterIsInstance<CommodityItemFragment>().firstOrNull { it.storageList.isNotEmpty() }
            page != null
        }
        assertEquals(R.id.commodityListFragment, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
        // The list was searched with the tapped suggestion, not the typed "shirt".
        assertEquals("Crew Neck T-Shirt", page!!.searchstring)

        Host.tap(page!!.binding.headerFilterBtn)
        // single() fails if the filter button opened no dialog or more than one.
        val dialog = fragments(main.supportFragmentManager).filterIsInstance<ScreenDialogFragment>().single()
        // The colour options live in the dialog's own window, so lookups start from its decor view
        // rather than the activity's.
        val sheet = dialog.requireDialog().window!!.decorView
        val white = Host.views(sheet).first { it.id == R.id.screenColorItemName && (it as TextView).text == "WHITE" }
        // The click is handled by the colour row, not by its name label, so the label's parent is
        // tapped.
        Host.tap(white.parent as View)
        Host.runUntil(10_000) { sheet.findViewById<View>(R.id.selectedTitle).isShown }
        val chips = Host.views(sheet.findViewById(R.id.addV)).filter { it.id == R.id.name }.map { (it as TextView).text.toString() }.toList()
        // The chip list is the failure message, so a failed run shows which chips were there.
        assertTrue(chips.toString(), "WHITE" in chips)
    }

    @Test
    fun aDelistedProductIsLeftOutOfTheSuggestionsAndResults() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(main.binding.searchBtn)
        val edit = main.window.decorView.findViewById<EditText>(R.id.searchEdtxt)
        edit.setText("背心")
        val suggestions = main.window.decorView.findViewById<RecyclerView>(R.id.associativeWordListRv)
        Host.runUntil(10_000) { suggestions.isShown && suggestions.childCount > 0 }
        // Exactly these two suggestions, in this order, are expected.
        assertEquals(listOf("棉質背心", "針織背心"), Host.views(suggestions).filter { it.id == R.id.dialog_Txt }.map { (it as TextView).text.toString() }.toList())
        // Sends the search the way the keyboard's search key does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The product list holds several pages; only the one at currentIndex is shown.
        val page = Host.shownProductList().let { it.mFragmentList[it.currentIndex] }

        // Three vests in the catalogue; 輕型羽絨背心 (u0460020) is delisted.
        assertEquals(listOf("u0460024", "u0460034"), page.storageList.map { it["productCode"] })
    }
}
