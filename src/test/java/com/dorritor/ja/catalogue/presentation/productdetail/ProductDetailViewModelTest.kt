/*
 * Tests ProductDetailViewModel alone, with no backend. Its repository is a dynamic proxy that
 * answers each interface method by name from a map. Each test builds the model with
 * viewModel(...), calls into it, and idles the main looper so posted work runs; it then reads the
 * model's LiveData. product is an answer parsed with Gson: two colours, a size list with a null in
 * it, and stock for each SKU.
 */
package com.dorritor.ja.catalogue.presentation.productdetail

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfo
import com.dorritor.ec.app.domain.domain.entities.productinfo.ProductInfoDTO
import com.dorritor.ec.app.domain.domain.repositories.ProductsDetailsSitRepository
import com.dorritor.ec.app.domain.domain.usecases.CertonaUseCase
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.ProductsRequestSitUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Colour, size and stock state the product detail page takes from the merged view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailViewModelTest {

    /**
     * DefaultAppConfig is set up with the application context before every test.
     */
    @Before
    fun initConfig() = DefaultAppConfig.shared.init(ApplicationProvider.getApplicationContext())

    /** Repository answering each method by name; a suspend call that returns at once never suspends. */
    private fun viewModel(vararg answers: Pair<String, Any>): ProductDetailViewModel {
        // byName maps a method name to its answer. A later pair with the same name replaces an
        // earlier one.
        val byName = mapOf(*answers)
        // If the answer is a function, it is called with the call's arguments; otherwise the
        // answer itself is returned. A method not in the map returns null. For example,
        // "purchaseLimit" to a lambda computes a reply per call, while "getProductDetailInfo" to a
        // DataResult returns that value as is.
        val repository = Proxy.newProxyInstance(
            ProductsDetailsSitRepository::class.java.classLoader,
            arrayOf(ProductsDetailsSitRepository::class.java)
        ) { _, method, args -> (byName[method.name] as? (Array<Any?>) -> Any)?.invoke(args) ?: byName[method.name] }
        // Only the products use case gets the proxy; the others are built with their defaults.
        val products = ProductsRequestSitUseCase().apply { productsDetailsRepository = repository as ProductsDetailsSitRepository }
        return ProductDetailViewModel(SearchRequestUseCase(), CmsConfigRequestUseCase(), products, CertonaUseCase(), CollectRequestUseCase())
    }

    private val product = Gson().fromJson(
        """{"success":true,"resp":[{"productCollectStatus":"Y",
          "productImages":{"colorList":[{"colorNo":"09","styleText":"BLACK"},{"colorNo":"31","styleText":"BEIGE"}]},
          "productSummary":{"sizeList":["S",null,"M"],"customMadeFlag":"Y",
            "productSkuInfo":[{"productId":"sku-S","colorNo":"09","styleText":"BLACK","sizeText":"S"},
                              {"productId":"sku-M","colorNo":"31","styleText":"BEIGE","sizeText":"M"}]},
          "stockResp":{"hasStock":"Y","skuStock":{"sku-S":0,"sku-M":3}}}]}""",
        ProductInfo::class.java
    )

    @Test
    fun productAnswerPublishesColoursSizesAndStock() {
        val model = viewModel("getProductDetailInfo" to DataResult.success(product))
        model.getProductInfo("P1")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("BLACK", "BEIGE"), model.productImagesLiveData.value!!.colorList!!.map { it.styleText })
        assertEquals(listOf("S", "M"), model.sizeListLiveData.value)
        // customMadeFlag "Y" in the answer is expected to set both the flag and semiFlag.
        assertTrue(model.semiFlag && model.customMadeFlag.value == true)
        assertEquals(true, model.productCollectLiveData.value)
        // Stock of the chosen SKU: S is sold out, M has three.
        val stock = model.stockRespLiveData.value!!.skuStock!!
        assertEquals(0, stock["sku-S"])
        assertEquals(3, stock["sku-M"])
        // The review filter's size spinner offers "all" and then the product's sizes.
        model.setSpinner()
        // Index 4 of spinnerHash holds the size options, led by 所有.
        assertEquals(listOf("所有", "S", "M"), model.spinnerHash[4])
    }

    @Test
    fun failedProductAnswerMarksThePageFailed() {
        val model = viewModel("getProductDetailInfo" to DataResult.failure<ProductInfo>(IOException("offline")))
        model.getProductInfo("P1")
        shadowOf(Looper.getMainLooper()).idle()

        // A failed answer publishes FAILURE and leaves the stock unset.
        assertEquals(Constant.FAILURE, model.pageHomeFailure.value)
        assertEquals(null, model.stockRespLiveData.value)
    }

    @Test
    fun purchaseLimitsAreKeptPerSku() {
        // The lambda captures this variable, so changing it later changes what the next call
        // returns.
        var limit = 2
        val model = viewModel("purchaseLimit" to { args: Array<Any?> ->
            val sku = (args[0] as Map<*, *>)["productId"] as String
            DataResult.success(ProductInfo.Resp.LimitNum(sku, true, limit))
        })
        model.purchaseLimit(hashMapOf("productId" to "sku-S"))
        model.purchaseLimit(hashMapOf("productId" to "sku-M"))
        limit = 5
        // The third call is for sku-S again with limit 5; it replaces the first result, while
        // sku-M keeps 2, so results are keyed by SKU.
        model.purchaseLimit(hashMapOf("productId" to "sku-S"))

        val limits = model.limitNumLiveData.value!!
        assertEquals(setOf("sku-S", "sku-M"), limits.keys)
        assertEquals(5, limits["sku-S"]!!.limitNum)
        assertEquals(2, limits["sku-M"]!!.limitNum)
    }

    @Test
    fun stockThresholdsKeepTheirSide() {
        // In the DTO, stockLevel sits directly under resp. After toProductInfo it is read under
        // productSummary, and the test checks that 10 and 3 stay in their own fields and are not
        // swapped.
        val dto = Gson().fromJson(
            """{"success":true,"resp":[{"stockLevel":{"highStock_moreThan":10,"lowStock_moreThan":3}}]}""",
            ProductInfoDTO::class.java
        )
        val model = viewModel("getProductDetailInfo" to DataResult.success(dto.toProductInfo()))
        model.getProductInfo("P1")
        shadowOf(Looper.getMainLooper()).idle()

        val level = model.productDetailLiveData.value!!.resp!![0].productSummary!!.stockLevel!![0]
        assertEquals(10, level.highStock_moreThan)
        assertEquals(3, level.lowStock_moreThan)
    }
}
