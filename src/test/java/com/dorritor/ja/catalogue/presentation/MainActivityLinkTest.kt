/*
 * Robolectric tests of how MainActivity routes incoming links: app links, push taps carrying
 * push_id and click_event extras, and the top ticker. open resolves an intent to the activity the
 * manifest gives it to, starts that activity, follows on to MainActivity when another activity
 * comes first, and waits until navigation has left the home page, returning the fragment then
 * shown. Every test first starts the app at home against the backend rule's URL, so MainActivity
 * and its nav host exist before open runs. destination reads the nav controller's current
 * destination for the assertions.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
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
class MainActivityLinkTest {
    /**
     * Backend served around each test; its baseUrl goes to startAtHome.
     */
    @get:Rule
    val backend = BackendRule()

    /**
     * A getter, so the application context is looked up on each use rather than when the test
     * class is built.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Starts the activity the manifest gives [intent] to, and runs until its home tab has left the home page. */
    private fun open(intent: Intent): Fragment {
        // setPackage limits resolution to this app, so the manifest's own intent filters pick the
        // activity; the !! fails the test if none matches.
        val info = context.packageManager.resolveActivity(intent.setPackage(context.packageName), 0)!!.activityInfo
        // The intent is made explicit with the resolved class name, so exactly that activity is
        // started.
        val started = Host.start(intent.setClassName(info.packageName, info.name))
        // Links may land on MainActivity directly, while a launcher intent starts another activity
        // first, which is followed on to MainActivity.
        val main = if (started is MainActivity) started else Host.follow(started, "MainActivity")
        // Waits until a destination exists and is not homepage.
        Host.runUntil(30_000) { MainActivity.navHostFragment()?.navController?.currentDestination?.id.let { it != null && it != R.id.homepage } }
        // The condition never holds, so this runs the full 2 seconds; when an earlier open already
        // left the home page, the wait above ends at once and only this gives the new link time to
        // navigate.
        Host.runUntil(2_000) { false }
        assertTrue(main is MainActivity)
        // The primary navigation fragment of the nav host's child manager is the destination now
        // on screen, whose arguments the tests read.
        return MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * The BROWSABLE category is what a browser adds, so only filters that declare it take these
     * links.
     */
    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)

    private fun destination() = MainActivity.navHostFragment()?.navController?.currentDestination?.id

    @Test
    fun appLinksOpenTheProductOrTheCategoryAndOtherPathsTheWebPage() {
        Host.startAtHome(backend.baseUrl())

        // The productCode query parameter becomes the product detail fragment's productCode
        // argument.
        val product = open(view("https://www.shop.example/tw/zh_TW/product-detail.html?productCode=u0460002"))
        assertEquals(R.id.productDetailFragment, destination())
        assertEquals("u0460002", product.arguments?.getString("productCode"))

        // The link's category code names the catalogue's men_outer: its tab is chosen and shows its products.
        val list = open(view("https://m.shop.example/tw/home/c_mobile/all_men-men_outer")) as CommodityListFragment
        // The list's pages fill in later; this waits until the page at currentIndex has products.
        Host.runUntil(10_000) { list.mFragmentList.getOrNull(list.currentIndex)?.storageList?.isNotEmpty() == true }
        // codeList holds one code per tab; the linked code is the third entry, so currentIndex 2
        // picks its tab and mFragmentList[2] is its page.
        assertEquals(listOf("men_tops", "men_bottoms", "all_men-men_outer"), list.codeList)
        assertEquals(2, list.currentIndex)
        assertEquals(listOf("u0460014", "u0460015"), list.mFragmentList[2].storageList.map { it["productCode"] })

        // A path the app doesn't route opens as a web page.
        val web = open(view("https://www.shop.example/tw/zh_TW/stores.html"))
        // The whole link is passed on unchanged as the web view's url argument.
        assertEquals(R.id.webViewFragment, destination())
        assertEquals("https://www.shop.example/tw/zh_TW/stores.html", web.arguments?.getString("url"))
    }

    @Test
    fun pushTapsOpenTheirLinks() {
        Host.startAtHome(backend.baseUrl())

        // Through the launcher activity, which hands the push extras on to MainActivity.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("push_id", "P1").putExtra("click_event", "/wechat/c_wechat/men_tops")
        // The click_event /wechat/c_wechat/men_tops ends in the category code men_tops, which
        // becomes the list's searchCode.
        val list = open(launch) as CommodityListFragment
        assertEquals("men_tops", list.searchCode)

        // As the notification builds it: the push's URL to view, its extras beside it.
        val product = open(view("https://m.shop.example/tw/product?pid=u0460009").putExtra("push_id", "P2").putExtra("click_event", ""))
        // Here the pid query parameter becomes the productCode argument, while the click_event
        // extra is empty.
        assertEquals(R.id.productDetailFragment, destination())
        assertEquals("u0460009", product.arguments?.getString("productCode"))
    }

    @Test
    fun pushLinkWithAHashOpensThePageNamedAfterIt() {
        Host.startAtHome(backend.baseUrl())

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .putExtra("push_id", "P3").putExtra("click_event", "/wechat/wechat#/wechat/women_L2")
        val page = open(launch)
        assertEquals(R.id.l2PageFragment, destination())
        assertEquals("/wechat/women_L2", page.arguments?.getString("urlLink"))
    }

    @Test
    fun tickerShowsOnThePagesUntilClosedAndOpensItsLink() {
        val main = Host.startAtHome(backend.baseUrl())
        // The ticker is not shown at once after start, so this waits up to 5 seconds before
        // reading its text.
        Host.runUntil(5_000) { main.binding.topTickerTx.isShown }
        assertEquals("女裝特輯上架，全館滿千免運", main.binding.topTickerTx.text.toString())

        // A tap on the ticker text opens its link, an L2 page here, and the ticker stays shown on
        // that page.
        Host.tap(main.binding.topTickerTx)
        Host.runUntil(10_000) { destination() == R.id.l2PageFragment }
        assertEquals(R.id.l2PageFragment, destination())
        assertTrue(main.binding.topTickerTx.isShown)

        // The close button hides the whole ticker layout, and it stays hidden after back returns
        // to homepage, so closing lasts beyond the page it was closed on.
        Host.tap(main.binding.topTickerCloseBtn)
        assertFalse(main.binding.topTickerLayout.isShown)
        Host.tap(main.binding.backBtn)
        assertEquals(R.id.homepage, destination())
        assertFalse(main.binding.topTickerLayout.isShown)
    }
}
