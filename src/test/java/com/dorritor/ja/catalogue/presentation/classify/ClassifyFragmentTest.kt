/*
 * Robolectric tests of the category tab, bottom tab 4, whose page is read from MainActivity's
 * bottomMenuFragment. The first test checks the shown sub-category names and that a tile tap logs
 * its link. The second goes through a gender tab and a tile into a product list and checks that
 * back restores the same tabs and tiles.
 */
package com.dorritor.ja.catalogue.presentation.classify

import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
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
class ClassifyFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun categoryTabShowsTheSubCategoriesAndATapRunsTheTileLink() {
        val links = Host.logged {
            val main = Host.startAtHome(backend.baseUrl())
            // Index 4 is the category tab, as the category_list destination checked below
            // confirms.
            Host.tap(main.binding.homeBottomTabLayout.getTabAt(4)!!.view)
            val page = main.bottomMenuFragment!!.requireView()
            // Tiles appear only after the categories load, so this waits for a shown classifyItem.
            Host.runUntil(10_000) { Host.views(page).any { it.id == R.id.classifyItem && it.isShown } }
            assertEquals(R.id.category_list, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
            // Only shown texts count, in view-tree order, so the list must match the tiles in the
            // order they are displayed.
            val names = Host.views(page).filter { it.id == R.id.classifyItemText && it.isShown }.map { (it as TextView).text.toString() }.toList()
            assertEquals(listOf("上衣", "下身", "外套"), names)

            val tops = Host.views(page).first { it.id == R.id.classifyItemText && (it as TextView).text == "上衣" }
            // The tile's parent is tapped, and its link, the women tops one, is what must be
            // logged.
            Host.tap(tops.parent as android.view.View)
        }
        assertTrue(links.toString(), "link----> /wechat/c_wechat/women_tops" in links)
    }

    @Test
    fun backFromAProductListShowsTheGenderTabsAndItemsAgain() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(4)!!.view)
        val page = main.bottomMenuFragment!!.requireView()
        Host.runUntil(10_000) { Host.views(page).any { it.id == R.id.classifyItem && it.isShown } }
        // Switches to the men's gender tab by its shown text, then taps the bottoms tile of that
        // gender.
        Host.tap(Host.views(page).first { it is TextView && it.isShown && it.text == "男裝" })
        Host.tap(Host.views(page).first { it.id == R.id.classifyItemText && it.isShown && (it as TextView).text == "下身" }.parent as android.view.View)
        Host.runUntil(10_000) { MainActivity.navHostFragment()?.navController?.currentDestination?.id == R.id.commodityListFragment }

        // Back returns to category_list within the same bottomMenuFragment, whose view is read
        // again for what shows.
        Host.tap(main.binding.backBtn)
        assertEquals(R.id.category_list, MainActivity.navHostFragment()?.navController?.currentDestination?.id)
        val shown = Host.views(page).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()
        // containsAll lets other shown texts pass; it checks only that the three gender tabs and
        // the three tiles are all visible again.
        assertTrue(shown.toString(), shown.containsAll(listOf("女裝", "男裝", "童裝", "上衣", "下身", "外套")))
    }
}
