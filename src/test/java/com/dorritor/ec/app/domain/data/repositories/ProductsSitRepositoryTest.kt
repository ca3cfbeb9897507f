/*
 * Runs ProductsSitRepository and StorePickupHttpBinMethodRepository against the server BackendRule
 * starts. Both static base URLs point at it before each test and are emptied after. Each
 * repository gets the shared DefaultAppConfig through injected. Calls run inside runBlocking, and
 * getOrThrow turns a failed result into an exception, which fails the test.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.getOrThrow
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

/**
 * The product page's repositories against the backend replacement: the stock a cart line takes, the
 * review list's filters, order and pages, the pickup stores for a SKU.
 */
@RunWith(RobolectricTestRunner::class)
class ProductsSitRepositoryTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun pointAtBackend() {
        // The fields are static, so reset empties them; otherwise a later test would keep this
        // server's address.
        BaseRemoteRepository.fieldTest = backend.baseUrl()
        BaseRemoteRepository.fieldTestJson = backend.baseUrl()
    }

    @After
    fun reset() {
        BaseRemoteRepository.fieldTest = ""
        BaseRemoteRepository.fieldTestJson = ""
    }

    /**
     * apply sets appConfig and returns the same repository, so the call chains onto the
     * constructor.
     */
    private fun <T : BaseRemoteRepository> T.injected(): T = apply { appConfig = DefaultAppConfig.shared }

    @Test
    fun cartLineTakesTheStockOfItsDelivery() = runBlocking {
        // The cart calls below act for the member signed in with this mobile.
        Host.signIn(backend.server, "0912345678")
        val products = ProductsSitRepository().injected()
        // u0460001-00-S: none in the warehouse, 15 in store S001.
        val line = mapOf("productId" to "u0460001-00-S", "quantity" to 1, "noStockPickup" to "N")
        // EXPRESS draws on warehouse stock, which is zero, so the insert gets CT_INSERT_FAILURE,
        // the line reports CHECK_PRODUCT_STOCK_IS_ZERO, and the cart stays at 0.
        val shipped = products.getAddShoppingCar(line + ("distribution" to "EXPRESS")).getOrThrow()
        assertEquals("CT_INSERT_FAILURE", shipped.msgCode)
        assertEquals("CHECK_PRODUCT_STOCK_IS_ZERO", shipped.resp!![0].msgCode)
        assertEquals(0, products.getShoppingCarNum().getOrThrow())

        // PICKUP at S001 draws on that store's 15, so the same line is added and the count becomes
        // 1.
        val picked = products.getAddShoppingCar(line + ("distribution" to "PICKUP") + ("distributionId" to "S001")).getOrThrow()
        assertTrue(picked.success!!)
        assertEquals(1, products.getShoppingCarNum().getOrThrow())
    }

    @Test
    fun reviewsFilteredSortedAndPaged() = runBlocking {
        val products = ProductsSitRepository().injected()
        // Each call starts from createDate order, page 1 of 10; the given pairs replace or add
        // keys, since the right-hand map wins in +.
        suspend fun reviews(vararg choice: Pair<String, Any>) = products.getProductEvaluateListNoToken(
            mapOf("productCode" to "u0460009", "orderBy" to "createDate", "page" to 1, "pageSize" to 10) + choice
        ).getOrThrow()

        // Scores come back ascending under scoreAsc, and likeNum comes back as strings, most liked
        // first.
        assertEquals(listOf(3.0, 4.0, 5.0), reviews("orderBy" to "scoreAsc").resp!!.map { it.score })
        assertEquals(listOf("12", "11", "6"), reviews("orderBy" to "likeNum").resp!!.map { it.likeNum })
        // Page 2 of size 2 over 3 reviews holds only the last one, while total still counts all 3.
        val secondPage = reviews("page" to 2, "pageSize" to 2)
        assertEquals(3, secondPage.total)
        assertEquals(1, secondPage.resp!!.size)
        assertEquals(listOf("小美"), reviews("sizeNo" to "XL").resp!!.map { it.nickName })

        // The filter sends the option's text, as the filter dialog shows it.
        val sexes = products.getCommentData().getOrThrow()["sex"]!!
        // Three reviews match S2's text and none match S1's.
        assertEquals(3, reviews("sex" to sexes.getValue("S2")).total)
        assertEquals(0, reviews("sex" to sexes.getValue("S1")).total)
    }

    @Test
    fun pickupStoresNearestFirstWithTheSkuStock() = runBlocking {
        val storeRepository = StorePickupHttpBinMethodRepository().injected()
        val near = mapOf("skuCode" to "u0460001-00-S", "latitude" to "25.0436", "longitude" to "121.5100")
        val stores = storeRepository.getStoreListData(near).getOrThrow().resp!!

        // Stores come nearest first, each with its stock of this SKU, and a store with none is
        // still listed with 0.
        assertEquals(listOf("台北西門店" to 5, "台北信義店" to 15, "台中公益店" to 0), stores.map { it.displayName to it.siteStock })
        // The nearest distance is a string, parsed to a number that must fall between 200 and 300.
        assertTrue(stores[0].distance!!.toDouble() in 200.0..300.0)

        // getAddress takes one comma-joined latitude and longitude; the last address component of
        // the first result is checked.
        val place = storeRepository.getAddress(mapOf("latitudeAndLongitude" to "25.0436,121.5100")).getOrThrow()
        assertEquals("萬華區", place.resp!![0]!!.results!![0]!!.address_components!!.last()!!.long_name)
    }
}
