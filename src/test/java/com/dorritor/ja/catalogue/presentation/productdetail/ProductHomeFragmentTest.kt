/*
 * Drives the product detail page under Robolectric against the rule's backend. Tests open products
 * by code through Host, pick colours and sizes, and tap the page's controls. Results are checked
 * through views, ShadowDialog's dialogs, the page a WebView was pointed at (fetched straight from
 * the server), and ProductDetailViewModel's LiveData. Signed-in tests register a member with
 * Host.signIn before the app starts. The others run as a guest.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.dialog.CheckSizeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductHomeFragmentTest {
    /**
     * Supplies the server behind baseUrl that holds products, cart, reviews and members.
     */
    @get:Rule
    val backend = BackendRule()

    @Test
    fun chosenColourAndSizeGoIntoTheCart() {
        // Signed in as a registration leaves the app.
        Host.signIn(backend.server, "0912345678")
        // This is a var because the app is started again at the end to read the cart badge from a
        // fresh start.
        var main = Host.startAtHome(backend.baseUrl())

        Host.openProduct(main, "u0460001")
        Host.tap(main.findViewById(R.id.details_add_to_car))
        // With no colour or size chosen, adding to the cart only shows a toast asking for both.
        assertEquals(main.getString(R.string.Please_size_and_color), Host.toast())
        // Index 1 is colour 09, which is why the cart page below lists this item as 09 / M.
        Host.choose(main, 1, "M")
        Host.tap(main.findViewById(R.id.details_add_to_car))
        assertTrue(Host.runUntil(10_000) { Host.cartBadge(main) == "1" })
        // The added-to-cart dialog: NT$390 is short of the NT$1000 free delivery, NT$1180 below reaches it.
        assertTrue(Host.runUntil(5_000) { promotion()?.startsWith(main.getString(R.string.spend, "NT$610")) == true })
        assertEquals("Subtotal (1 item(s)): NT$390", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.addToCarContent).text.toString())

        main.onBackPressedDispatcher.onBackPressed()
        Host.openProduct(main, "u0460002")
        // Index 0 is colour 00, seen below as 00 / L.
        Host.choose(main, 0, "L")
        Host.tap(main.findViewById(R.id.details_add_to_car))
        assertTrue(Host.runUntil(10_000) { Host.cartBadge(main) == "2" })
        assertTrue(Host.runUntil(5_000) { promotion()?.startsWith(main.getString(R.string.free_delivery)) == true })

        main.onBackPressedDispatcher.onBackPressed()
        Host.tap(main.findViewById(R.id.main_cart_icon))
        Host.runUntil(5_000) { main.findViewById<WebView>(R.id.web_view) != null }
        // Takes the URL the WebView was given and fetches it with the cookies the app set for the
        // backend, so the page shows the server-side cart.
        val cart = URL(shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl).openConnection()
        cart.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(backend.baseUrl()))
        val page = cart.getInputStream().bufferedReader().readText()
        // The page is the assertion message, so a failure prints it.
        assertTrue(page, page.contains("圓領T恤</td><td>09 / M</td><td>x1") && page.contains("亞麻襯衫</td><td>00 / L</td><td>x1"))

        main = Host.startAtHome(backend.baseUrl())
        // After a fresh start the badge still reads 2, the count coming from what the backend
        // kept.
        assertTrue(Host.runUntil(5_000) { Host.cartBadge(main) == "2" })
    }

    @Test
    fun sizeSoldOutInEveryColourCannotBeAdded() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460011")
        val addToCart = main.findViewById<View>(R.id.details_add_to_car)

        // Size 85 is sold out in every colour, so the button turns off; size 76 turns it on again.
        Host.choose(main, 0, "85")
        assertFalse(addToCart.isEnabled)
        Host.choose(main, 0, "76")
        assertTrue(addToCart.isEnabled)
    }

    @Test
    fun productPageControlsAnswerTaps() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")

        // The plus button raises the quantity from 1 to 2.
        Host.tapOnProductPage(main, main.findViewById(R.id.img_add))
        assertEquals("2", main.findViewById<TextView>(R.id.edit_num).text.toString())

        Host.tapOnProductPage(main, main.findViewById(R.id.details_select_size_img))
        val sizeGuide = ShadowDialog.getLatestDialog()
        assertTrue(sizeGuide is CheckSizeDialog && sizeGuide.isShowing)
        sizeGuide.dismiss()

        Host.tapOnProductPage(main, main.findViewById(R.id.physical_store_constraint))
        assertTrue(main.findViewById<View>(R.id.product_select_store).isShown)

        Host.tapOnProductPage(main, main.findViewById(R.id.comment_count))
        assertEquals(R.id.productEvaluationFragment, MainActivity.navHostFragment()!!.navController.currentDestination?.id)
    }

    /**
     * Native graphics is needed so draw puts real pixels into the bitmap.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun colourTapShowsThatColoursPicture() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")
        // Child 1 of the colour row is the second colour, 09.
        Host.tapOnProductPage(main, main.findViewById<RecyclerView>(R.id.details_select_color_rec).getChildAt(1).findViewById(R.id.selectColor))
        // The picture on screen, drawn: its centre in colour 09's #222222 (the first colour, 00, is near white).
        val centre = {
            val picture = Host.views(main.findViewById(R.id.l4Banner)).first { it.id == R.id.image && it.getGlobalVisibleRect(Rect()) }
            Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).also { picture.draw(Canvas(it)) }.getPixel(picture.width / 2, picture.height / 2)
        }
        assertTrue(Host.runUntil(5_000) { centre() == 0xFF222222.toInt() })
    }

    @Test
    fun storeStockQueryOpensFromTheProductPageAndCloses() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")

        Host.tapOnProductPage(main, main.findViewById(R.id.selectShopStore))
        val notice = ShadowDialog.getLatestDialog()
        // The notice dialog's next2 button is found by its text.
        Host.tap(Host.views(notice.window!!.decorView).first { it is TextView && it.text.toString() == main.getString(R.string.next2) })
        var query: android.app.Dialog? = null
        // getShownDialogs also holds earlier dialogs, so the query dialog is picked as a showing
        // one that has a search view.
        Host.runUntil(5_000) { query = ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.search) != null }; query != null }

        assertTrue(query!!.findViewById<View>(R.id.search).isShown)
        // Tapping the query dialog's header closes it.
        Host.tap(query!!.findViewById(R.id.details_select_constraintLayout))
        assertFalse(query!!.isShowing)
    }

    @Test
    fun preSaleProductShowsTheChosenSizesDepositAndPrices() {
        val main = openFromHome("風衣")
        assertTrue(main.findViewById<View>(R.id.product_prePrice_constraintLayout).isShown)

        Host.choose(main, 0, "M")
        // Deposit 500, worth 700 at checkout, pre-sale price 2290 (the list price is 2490).
        assertEquals("NT$500.0", main.findViewById<TextView>(R.id.product_deposit_prePrice).text.toString())
        assertEquals("NT$700", main.findViewById<TextView>(R.id.product_earnest_price).text.toString())
        assertEquals("NT$2290", main.findViewById<TextView>(R.id.product_prePrice).text.toString())
    }

    @Test
    fun hemmedTrousersOfferTheInseamsOfTheChosenSize() {
        val main = openFromHome("寬褲")
        Host.choose(main, 0, "64")
        val inseam = main.findViewById<TextView>(R.id.pantsValueSpinner)
        // The inseam picker stays off until hemming is chosen through the pants dialog's change
        // button.
        assertFalse(inseam.isEnabled)

        Host.tapOnProductPage(main, main.findViewById(R.id.pantsSpinner))
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.change))
        assertTrue(inseam.isEnabled)
        // Size 64 is 81 cm unhemmed; the inseams run from 2 cm shorter down to the product's 64 cm.
        assertEquals("79cm", inseam.text.toString())
        Host.tapOnProductPage(main, inseam)
        val values = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.pantLengthValueRv)
        // Inseams from 79 cm down to 64 cm inclusive: 79 − 64 + 1 = 16 values.
        assertEquals(16, values.adapter?.itemCount)
    }

    @Test
    fun reviewsTakeTheMembersHelpfulAndReport() {
        Host.signIn(backend.server, "0912345678")
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460009")
        // All shown TextViews with that id anywhere in the window, one per visible review.
        fun shown(id: Int) = Host.views(main.window.decorView).filter { it.id == id && it.isShown }.map { it as TextView }.toList()
        // The product shows three reviews.
        Host.runUntil(5_000) { shown(R.id.evaluate_item_helpful).size == 3 }

        Host.tapOnProductPage(main, shown(R.id.evaluate_item_helpful)[0])
        // The first review's helpful count becomes 13 after the tap.
        assertTrue(Host.runUntil(5_000) { shown(R.id.evaluate_item_helpful)[0].text == main.getString(R.string.helpful) + " 13" })
        Host.tapOnProductPage(main, shown(R.id.evaluate_item_report)[1])
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_dialog_submit_btn))
        assertTrue(Host.runUntil(5_000) { shown(R.id.evaluate_item_report_thx).size == 1 })

        // Opened again, the page shows what the backend kept: the like counted, the report made.
        main.onBackPressedDispatcher.onBackPressed()
        Host.openProduct(main, "u0460009")
        // After reopening, the first count is still 13, so the backend kept the like.
        assertTrue(Host.runUntil(5_000) { shown(R.id.evaluate_item_helpful).map { it.text.toString().substringAfterLast(' ') } == listOf("13", "11", "6") })
        val dialogs = ShadowDialog.getShownDialogs().size
        Host.tapOnProductPage(main, shown(R.id.evaluate_item_report)[1])
        // The second review is already reported, so tapping report again opens no dialog and the
        // count is unchanged.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun officialStylingShowsTheLooksOfTheProductsBundle() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460009")
        val looks = main.findViewById<RecyclerView>(R.id.stylingBookRec)
        // The bundle has exactly one look.
        assertTrue(Host.runUntil(5_000) { looks.isShown && looks.childCount == 1 })

        Host.tapOnProductPage(main, looks.getChildAt(0).findViewById(R.id.stylingBookItemImg))
        Host.runUntil(5_000) { main.findViewById<WebView>(R.id.web_view) != null }
        // Fetched without cookies; the styling page needs no session.
        val page = URL(shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl).readText()
        assertTrue(page, page.contains("男裝通勤組合") && page.contains("牛津襯衫 NT$790") && page.contains("卡其褲 NT$990"))
    }

    @Test
    fun productPageKeepsItsSectionsWhenTheUserComesBack() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")
        fun layouts() = main.findViewById<RecyclerView>(R.id.product_info_cms).adapter?.let { a -> (0 until a.itemCount).map { main.resources.getResourceEntryName(a.getItemViewType(it)) } }.orEmpty()
        // The browsing-history title (瀏覽紀錄) and its row, then 本季推薦: a placeholder and the two coats
        // (TopCommodityInserter puts them in).
        Host.runUntil(10_000) { layouts().size == 5 }
        val shown = layouts()

        val navController = MainActivity.navHostFragment()!!.navController
        // Each id is waited on until shown with a width, then tapped. The page must be left, and
        // the back button must return to productDetailFragment.
        fun awayAndBack(vararg taps: Int) {
            for (id in taps) {
                Host.runUntil(2_000) { main.findViewById<View>(id).let { it.isShown && it.width > 0 } }
                Host.tapOnProductPage(main, main.findViewById(id))
            }
            Host.runUntil(5_000) { navController.currentDestination?.id != R.id.productDetailFragment }
            Host.tap(main.binding.backBtn)
            assertEquals(R.id.productDetailFragment, navController.currentDestination?.id)
        }
        Host.choose(main, 0, "XS")
        // A guest adding to the cart is sent to log in.
        awayAndBack(R.id.details_add_to_car)
        awayAndBack(R.id.comment_count)
        awayAndBack(R.id.main_cart_icon)
        // The store selector is opened first, then its store entry leads away from the page.
        awayAndBack(R.id.physical_store_constraint, R.id.product_select_store)
        // A condition that never holds makes the wait run its full 2 000 ms, so late updates land
        // before comparing.
        Host.runUntil(2_000) { false }
        // After the four round trips the sections must be the same as before.
        assertEquals(shown, layouts())
    }

    @Test
    fun addedToCartDialogsLeaveNoProductIdObserversOnceClosed() {
        Host.signIn(backend.server, "0912345678")
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")
        // ViewModelProvider with the page's fragment as owner returns the same ViewModel instance
        // the page uses.
        val model = ViewModelProvider(MainActivity.navHostFragment()!!.childFragmentManager.primaryNavigationFragment!!)[ProductDetailViewModel::class.java]
        Host.choose(main, 1, "M")
        // Two dialogs in turn, so observers left behind by either would show up.
        repeat(2) {
            Host.tap(main.findViewById(R.id.details_add_to_car))
            assertTrue(Host.runUntil(10_000) { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(R.id.addToCarCertonaRv)?.isShown == true } == true })
            Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.addToCarClose))
        }
        // Once both dialogs are closed, neither recommendation LiveData may keep an observer.
        assertFalse(model.certonaProductIdDialogList.hasObservers() || model.recoPFItemIdDialogList.hasObservers())
    }

    @Test
    fun fullScreenPictureClosedWithBackIsRemoved() {
        val main = Host.startAtHome(backend.baseUrl())
        Host.openProduct(main, "u0460001")
        val pages = MainActivity.navHostFragment()!!.childFragmentManager
        Host.tapOnProductPage(main, Host.views(main.findViewById(R.id.l4Banner)).first { it.id == R.id.image && it.getGlobalVisibleRect(Rect()) })
        assertTrue(Host.runUntil(5_000) { pages.findFragmentByTag("largeImgVideoFragment") != null })
        (pages.findFragmentByTag("largeImgVideoFragment") as DialogFragment).requireDialog().onBackPressed()
        // The fragment must be gone from the manager, not merely hidden.
        assertTrue(Host.runUntil(5_000) { pages.findFragmentByTag("largeImgVideoFragment") == null })
    }

    /** The promotion line of the added-to-cart dialog, null while it is hidden. */
    private fun promotion(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.addToCarPromotion)?.takeIf { it.isShown }?.text?.toString()

    /** Opens the product whose card in the home page's recommendation row starts with [name], until its pickers are filled. */
    private fun openFromHome(name: String): MainActivity {
        val main = Host.startAtHome(backend.baseUrl())
        // Swipes the home page until a recommendation card's name starts with the given text, then
        // taps it.
        Host.tap(Host.swipeHomeTo(main) { it.id == R.id.thousand_recommed_name && (it as TextView).text.startsWith(name) })
        // The long wait covers loading the product until its size row has children.
        Host.runUntil(30_000) { main.findViewById<RecyclerView>(R.id.product_select_size_rec)?.let { it.isShown && it.childCount > 0 } == true }
        return main
    }
}
