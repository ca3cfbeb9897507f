package com.dorritor.ja.catalogue.presentation.productdetail.dialogFragment

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.wheelview.view.WheelView
import org.junit.Assert.assertEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProductStoreQueryFragmentTest {
    @get:Rule
    val backend = BackendRule()

    /** Opens the store stock query from u0460001's product page and picks WHITE, size S in it; the query's window. */
    private fun queryWhiteS(main: MainActivity): View {
        Host.openProduct(main, "u0460001")
        Host.tapOnProductPage(main, main.findViewById(R.id.selectShopStore))
        // The first dialog's confirm has to be tapped before the stock query dialog opens.
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.evaluateConfirm))
        Host.runUntil(5_000) { ShadowDialog.getLatestDialog().findViewById<View>(R.id.search) != null }
        val query = ShadowDialog.getLatestDialog().window!!.decorView
        // Position 0 of the colour list is the WHITE of the test's stock figures.
        Host.tap(query.findViewById<RecyclerView>(R.id.details_select_color_rec).getChildAt(0).findViewById(R.id.selectColor))
        Host.tap(Host.views(query).first { it.id == R.id.product_size_textView && (it as TextView).text == "S" })
        return query
    }

    @Test
    fun storeStockForTheChosenColourAndSize() {
        val main = Host.startAtHome(backend.baseUrl())
        val query = queryWhiteS(main)
        Host.tap(query.findViewById(R.id.search))
        // Four store names means the search has answered. Fewer means it is still loading.
        Host.runUntil(10_000) { Host.texts(query).count { it.first == "store_pickup_store_name" } == 4 }

        // WHITE S: 15 in 台北信義店, 5 in 台北西門店, none in 台中公益店, 1 in 高雄夢時代店.
        val (full, low, none) = listOf(R.string.stockFull, R.string.short_of_stock, R.string.No_inventory).map { main.getString(it) }
        // In view order, each store name is followed by its stock label.
        assertEquals(
            listOf("台北信義店", full, "台北西門店", full, "台中公益店", none, "高雄夢時代店", low),
            Host.texts(query).filter { it.first == "store_pickup_store_name" || it.first == "store_pickup_button_choose" }.map { it.second }
        )
    }

    @Test
    fun regionPickerListsTheCitiesAndItsAllAreasRowEveryStore() {
        // A new process has no address list yet (an earlier test in this JVM may have left one).
        CMSNavUtils.address = null
        val main = Host.startAtHome(backend.baseUrl())
        val query = queryWhiteS(main)
        fun stores() = Host.texts(query).filter { it.first == "store_pickup_store_name" }.map { it.second }
        /** Opens the picker, taps [rowsDown] rows below the middle wheel's centre (of its seven), confirms and searches; the stores then listed. */
        fun pick(rowsDown: Int): List<String> {
            val before = stores()
            // The list scrolls smoothly to the stores found; a touch while it scrolls only stops it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Host.tap(query.findViewById(R.id.region_layout))
            Host.runUntil(10_000) { query.findViewById<View>(R.id.tv_submit)?.isShown == true }
            // The wheel holds 全區域店舖 and every city under the address list's first top-level entry.
            val top = CMSNavUtils.address!!.first { it.parent == null }.value
            val cities = CMSNavUtils.address!!.filter { it.parent == top }.map { it.name }
            val rows = query.findViewById<WheelView>(R.id.options2).adapter
            // The rows are checked before the tap so that a row offset names a known city.
            assertEquals(listOf("全區域店舖") + cities, (0 until rows.itemsCount).map { rows.getItem(it).toString() })
            val wheel = query.findViewById<View>(R.id.options2)
            val at = IntArray(2).also { wheel.getLocationInWindow(it) }
            // With 0 no touch is sent, and whatever row the wheel centres is confirmed.
            if (rowsDown > 0) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                // The wheel shows seven rows of height/7 each. The centre row's middle is at 7/14
                // of the height, and rowsDown 2 lands at (7+4)/14, the middle of the row two
                // below.
                wheel.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + wheel.width / 2f, at[1] + wheel.height * (7 + 2 * rowsDown) / 14f, 0))
            Host.tap(query.findViewById(R.id.tv_submit))
            Host.tap(query.findViewById(R.id.search))
            // The old results stay on screen until new ones arrive, so the wait is for a changed
            // list. A pick that lists the same stores as before waits out the full 10 s.
            Host.runUntil(10_000) { stores().isNotEmpty() && stores() != before }
            return stores()
        }

        // The wheel lists 全區域店舖, then the cities: two rows down is 台中市.
        assertEquals(listOf("台中公益店"), pick(2))
        assertEquals("台中市", query.findViewById<TextView>(R.id.region_name).text.toString())
        assertEquals(listOf("台北信義店", "台北西門店", "台中公益店", "高雄夢時代店"), pick(0))
        assertEquals("全區域店舖", query.findViewById<TextView>(R.id.region_name).text.toString())
    }
}
