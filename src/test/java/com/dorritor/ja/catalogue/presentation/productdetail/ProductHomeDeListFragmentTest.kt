/*
 * Navigates straight to the product detail destination with a product code, the way a scan result
 * does. It checks which fragment fills the selection slot: a delisted product gets
 * ProductHomeDeListFragment and a normal one gets ProductHomeFragment. selectPage counts the
 * slot's fragment only once its view exists, so the checks never see a half-built page.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class ProductHomeDeListFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun delistedProductShowsTheDelistPage() {
        val detail = openProductDetail("u0460020")
        val page = selectPage(detail)
        assertTrue(page is ProductHomeDeListFragment)

        // The summary comes from the view model scoped to the detail fragment; DELIST is what
        // marks u0460020.
        val summary = ViewModelProvider(detail)[ProductDetailViewModel::class.java].productSummaryLiveData.value
        assertEquals("DELIST", summary?.approvalTiming)
        // The delist page's title shows the product's full name.
        assertEquals(summary?.fullName, page!!.requireView().findViewById<TextView>(R.id.product_details_title).text.toString())
    }

    @Test
    fun normalProductShowsTheSelectionPage() {
        val page = selectPage(openProductDetail("u0460001"))
        assertTrue(page is ProductHomeFragment)
    }

    /** Opens the product detail the way the scan result does, until its selection page is added. */
    private fun openProductDetail(productCode: String): Fragment {
        val main = Host.startAtHome(backend.baseUrl())

        val navHostFragment = MainActivity.navHostFragment()!!
        // The product code is passed in the bundle, as the scan result passes it.
        navHostFragment.navController.navigate(R.id.productDetailFragment, bundleOf("productCode" to productCode))
        // Waits up to 30_000 for the detail fragment's selection page to be added with a view.
        Host.runUntil(30_000) { navHostFragment.childFragmentManager.primaryNavigationFragment?.let { selectPage(it) } != null }

        assertEquals(R.id.productDetailFragment, navHostFragment.navController.currentDestination?.id)
        return navHostFragment.childFragmentManager.primaryNavigationFragment as ProductDetailFragment
    }

    /**
     * A fragment that is added but has no view yet gives null, so callers keep waiting.
     */
    private fun selectPage(detail: Fragment): Fragment? =
        detail.childFragmentManager.findFragmentById(R.id.fl_product_select_page)?.takeIf { it.view != null }
}
