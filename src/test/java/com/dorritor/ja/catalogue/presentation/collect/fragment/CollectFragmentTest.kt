/*
 * UI tests of the favourites tab, bottom tab 1, against a BackendRule server. They cover hearts
 * added on product pages and one removed from the list, paging through seven favourites, and the
 * styling sub-tab restored after an activity recreate. Rows are read through Host.texts, whose
 * pairs hold a view's id name first and its text second. A count of goods_describe_tv entries is
 * therefore the number of rows showing, and collectTotalNum holds the total the screen prints.
 */
package com.dorritor.ja.catalogue.presentation.collect.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.CollectMainFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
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
class CollectFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun twoFavouritesAddedOneRemoved() {
        // Signed in as a registration leaves the app.
        Host.signIn(backend.server, "0912345678")
        val main = Host.startAtHome(backend.baseUrl()) as MainActivity
        // Each entry is a product code, a colour passed to Host.choose as a number, and a size.
        // The first product's 2 with S is what the list later shows as RED and S.
        for ((code, colour, size) in listOf(Triple("u0460001", 2, "S"), Triple("u0460002", 0, "M"))) {
            Host.openProduct(main, code)
            Host.choose(main, colour, size)
            Host.tapOnProductPage(main, main.findViewById(R.id.product_collect_img))
            // Waiting for the selected heart before going back ensures both favourites are set
            // before the list tab is opened.
            Host.runUntil(5_000) { main.findViewById<android.view.View>(R.id.product_collect_img).isSelected }
            main.onBackPressedDispatcher.onBackPressed()
        }

        Host.tap(main.binding.homeBottomTabLayout.getTabAt(1)!!.view)
        Host.runUntil(10_000) { Host.texts(main.window.decorView).count { it.first == "goods_describe_tv" } == 2 }
        assertEquals("2", Host.texts(main.window.decorView).first { it.first == "collectTotalNum" }.second)
        // Each shows its product's picture.
        assertTrue(Host.runUntil(5_000) { Host.views(main.window.decorView).filter { it.id == R.id.goods_image && it.isShown }.all { (it as ImageView).drawable != null } })

        // The first shown heart belongs to the newest favourite, u0460002, since the list puts the
        // latest first; u0460001 is the row left.
        Host.tap(Host.views(main.window.decorView).first { it.id == R.id.goods_collect_icon && it.isShown })
        Host.runUntil(10_000) { Host.texts(main.window.decorView).count { it.first == "goods_describe_tv" } == 1 }
        val texts = Host.texts(main.window.decorView)
        assertEquals("1", texts.first { it.first == "collectTotalNum" }.second)
        assertEquals(listOf("圓領T恤 Crew Neck T-Shirt"), texts.filter { it.first == "goods_describe_tv" }.map { it.second })
        // The colour and size chosen on its page before the heart.
        assertEquals(listOf("Colour : RED", "Size : S"), texts.filter { it.first == "goods_color_tv" || it.first == "goods_size_tv" }.map { it.second })
    }

    @Test
    fun scrollingToTheEndOfTheFavouritesShowsTheNextPage() {
        Host.signIn(backend.server, "0912345678")
        // Seven favourites: a page of five, then two; the latest added is listed first.
        val codes = (1..7).map { "u04600%02d".format(it) }
        // The favourites are inserted directly through the backend with the signed-in token, as a
        // body like {"productList":["u0460001",...]}, before the app starts.
        Host.post(backend.server, "a/wishlist/favorite/insert", codes.joinToString(",", """{"productList":[""", "]}") { "\"$it\"" }, DefaultAppConfig.shared.getTokenSP("token", ""))
        val main = Host.startAtHome(backend.baseUrl()) as MainActivity

        Host.tap(main.binding.homeBottomTabLayout.getTabAt(1)!!.view)
        // A lambda, so each use looks the list up again in the current view tree.
        val list = { Host.views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.collectFragmentRecyclerView && it.isShown } }
        Host.runUntil(10_000) { Host.texts(main.window.decorView).any { it.first == "goods_describe_tv" } }
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered after the first page has loaded, so only rows added by later
        // pages are recorded.
        list().adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        // Swipes until position 6, the seventh and last favourite, is visible, which needs the
        // second page.
        Host.runUntil(30_000) { Host.swipeUp(list(), hold = true); (list().layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == 6 }

        // The list is told of the two rows added after the first five.
        assertEquals(listOf(5 to 2), inserted)
        // The first added, last in the list, is shown at the end of the second page.
        val last = list().findViewHolderForAdapterPosition(6)!!.itemView
        assertEquals("圓領T恤 Crew Neck T-Shirt", Host.texts(last).first { it.first == "goods_describe_tv" }.second)
        assertEquals("7", Host.texts(main.window.decorView).first { it.first == "collectTotalNum" }.second)
    }

    @Test
    fun theStylingTabAsTheSystemRebuildsItAfterARecreateShowsStyling() {
        val main = Host.startAtHome(backend.baseUrl())
        // The controller of the activity just started, used below to recreate it.
        val controller = Host.started.last()
        Host.tap(main.binding.homeBottomTabLayout.getTabAt(1)!!.view)
        // Searches depth-first through child fragment managers, since CollectMainFragment may be
        // nested inside other fragments.
        fun collectMain(fm: FragmentManager): CollectMainFragment? = fm.fragments.firstNotNullOfOrNull { it as? CollectMainFragment ?: collectMain(it.childFragmentManager) }
        // Tab 1 of the collect main tabs is the styling page, whose empty text is checked next.
        Host.tap(collectMain(main.supportFragmentManager)!!.requireView().findViewById<TabLayout>(R.id.collectMainTabLayout).getTabAt(1)!!.view)
        assertTrue(Host.runUntil(5_000) { Host.texts(main.window.decorView).any { it == "collectEmptyView" to "No saved styling yet." } })

        // The styling page the system rebuilds from the saved state, as its view is made.
        val rebuilt = mutableListOf<String>()
        val pages = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: android.view.View, savedInstanceState: Bundle?) {
                // Counts only a CollectFragment tagged "f1", the tag ViewPager2's
                // FragmentStateAdapter gives the page with item id 1, and only when it is rebuilt
                // from saved state.
                if (f is CollectFragment && f.tag == "f1" && savedInstanceState != null) rebuilt += v.findViewById<TextView>(R.id.collectEmptyView).text.toString()
            }
        }
        val app = main.application
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            // Pre-created runs before the new activity's onCreate restores its fragments, and the
            // true flag covers nested fragment managers. Together these ensure the rebuilt page's
            // view creation is seen.
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) = (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(pages, true)
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        // Registered only around recreate, so just the rebuilt activity is watched.
        app.registerActivityLifecycleCallbacks(callbacks)
        controller.recreate()
        app.unregisterActivityLifecycleCallbacks(callbacks)

        // Exactly one rebuilt styling page, still showing the styling empty text.
        assertEquals(listOf("No saved styling yet."), rebuilt)
    }
}
