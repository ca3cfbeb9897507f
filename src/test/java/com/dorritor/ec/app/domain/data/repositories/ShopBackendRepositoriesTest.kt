/*
 * Calls the app's remote repositories against a ShopBackend started for each test. Both
 * BaseRemoteRepository field-test URLs are set to its base URL, and the shared DefaultAppConfig is
 * initialised. Repositories are built directly and handed the config through injected(). Tests
 * that need a member run register first, then log in with loginParams so the password goes through
 * PasswordEncryptionUtils. Replies are unwrapped with getOrThrow, so a failed call fails the test
 * unless the failure itself is under test.
 */
package com.dorritor.ec.app.domain.data.repositories

import androidx.test.core.app.ApplicationProvider
import backend.ShopBackend
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.getOrThrow
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.PasswordEncryptionUtils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host
import java.util.concurrent.CompletableFuture
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The app's repositories against the shop backend replacement (stubs/java/backend), pointed at it
 * the way the field-test switch does: register then login, wishlist insert then list, keyword
 * search paging.
 */
@RunWith(RobolectricTestRunner::class)
class ShopBackendRepositoriesTest {

    private lateinit var backend: ShopBackend
    /**
     * This is the shared singleton, and injected() hands this same object to every repository, so
     * values saved into it during a test are seen by each one.
     */
    private val appConfig = DefaultAppConfig.shared
    /**
     * Every registration uses this number; each test registers at most once, against the backend
     * it started itself.
     */
    private val mobile = "0912345678"

    @Before
    fun setUp() {
        backend = ShopBackend.start(0)
        // Both URLs are set before any repository is built in a test. The config is initialised
        // with the application context so injected() has a ready config to hand out.
        BaseRemoteRepository.fieldTest = backend.baseUrl()
        BaseRemoteRepository.fieldTestJson = backend.baseUrl()
        appConfig.init(ApplicationProvider.getApplicationContext())
    }

    @After
    fun tearDown() {
        // These are reset because they are set on BaseRemoteRepository itself and outlive this
        // test instance.
        BaseRemoteRepository.fieldTest = ""
        BaseRemoteRepository.fieldTestJson = ""
        backend.stop()
    }

    /** As Hilt builds them: the constructor, then the injected AppConfig. */
    private fun <T : BaseRemoteRepository> T.injected(): T = apply { appConfig = this@ShopBackendRepositoriesTest.appConfig }

    @Test
    fun loginAfterRegister() = runBlocking {
        val registered = register("member@example.com", "Secret123")
        assertEquals("Y", registered.resp!![0].newRegisterFlag)

        val login = LoginMethodRepository().injected()
        val ok = login.doLogin(loginParams("member@example.com", "Secret123")).getOrThrow()
        assertTrue(ok.success)
        assertTrue(ok.resp!![0].access_token.isNotEmpty())

        // A password the app did not encrypt is refused.
        val wrong = login.doLogin(loginParams("member@example.com", "") + ("password" to "Other456")).getOrThrow()
        // Adding the pair replaces the encrypted "password" entry, so the plain value is what gets
        // sent. The refusal arrives as an ordinary reply with success false, since getOrThrow
        // returned instead of throwing.
        assertFalse(wrong.success)
        assertEquals("UR_LOGIN_01", wrong.msgCode)
    }

    @Test
    fun wishlistInsertThenList() = runBlocking {
        register("wish@example.com", "Secret123")
        val token = LoginMethodRepository().injected()
            .doLogin(loginParams("wish@example.com", "Secret123")).getOrThrow().resp!![0].access_token
        // The wishlist calls are made as this member, so the token and the signed-in flag are
        // saved into the shared config first.
        appConfig.saveTokenForHeadTokenSP("token", token)
        appConfig.setLoginStateSp("loginState", true)

        val collect = CollectHttpBinMethodRepository().injected()
        val before = collect.getCollectData(emptyMap()).getOrThrow()
        assertEquals(0, before.total)

        val insert = collect.insetLike(mapOf("productList" to listOf(mapOf("productCode" to "u0460003")))).getOrThrow()
        assertTrue(insert.success == true)

        val after = collect.getCollectData(emptyMap()).getOrThrow()
        assertEquals(1, after.total)
        assertEquals("u0460003", after.resp!![0].summaryInfo?.productCode)
    }

    @Test
    fun aMembersTokensAreNotLoggedWhenTheAppIsNotDebuggable() = runBlocking {
        register("quiet@example.com", "Secret123")
        // OkHttp's log lines off Android go to its java.util.logging logger.
        val lines = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { lines += record.message }
            override fun flush() {}
            override fun close() {}
        }
        val logger = Logger.getLogger(OkHttpClient::class.java.name)
        logger.addHandler(handler)
        // The handler is removed in finally, so it is detached even when the login throws and the
        // logger is left as it was for later tests.
        val token = try {
            LoginMethodRepository().injected()
                .doLogin(loginParams("quiet@example.com", "Secret123")).getOrThrow().resp!![0].access_token
        } finally {
            logger.removeHandler(handler)
        }
        assertTrue(token.isNotEmpty())
        // The non-empty check above matters: every string contains an empty one, so an empty token
        // would make this fail on any logged line.
        assertFalse(lines.any { it.contains(token) })
    }

    @Test
    fun keywordSearchPaging() = runBlocking {
        val search = SearchMethodRequesitory().injected()
        val page1 = search.getSearch(searchBody(1)).getOrThrow()
        val page2 = search.getSearch(searchBody(2)).getOrThrow()
        // productSum is a Double here, hence 3.0 with a zero delta. Three matches at two per page
        // give pages of 2 and 1.
        assertEquals(3.0, page1.pagesum["productSum"]!!, 0.0)
        assertEquals(2, page1.goodsList.size)
        assertEquals(1, page2.goodsList.size)
        val codes = (page1.goodsList + page2.goodsList).map { it["productCode"] }.toSet()
        // With page sizes 2 and 1 asserted above, a set of three codes means the two pages share
        // no product.
        assertEquals(setOf("u0460001", "u0460008", "u0460016"), codes)
    }

    @Test
    fun recommendRankingRanksAGendersListedProductsByReviews() = runBlocking {
        val certona = CertonaBinMethodRepository().injected()
        val kids = certona.getRecoPFRank("general", "kids").getOrThrow().resp!!.map { it.product_id }
        // u0460020 is delisted; the rest of the kids' products, most reviewed first (3, 3, 2, 2 reviews).
        assertEquals(listOf("u0460017", "u0460019", "u0460016", "u0460018"), kids)
    }

    @Test
    fun failureCarriesTheServersErrorText() {
        // Not signed in, the member path answers 401 (its retry waits on the main looper); the
        // failure keeps the reply's text.
        val call = CompletableFuture.supplyAsync { runBlocking { PersonalDataHttpBinMethodRepository().injected().getPersonalData() } }
        assertTrue(Host.runUntil(10_000) { call.isDone })
        // get returns the repository's Result; its exception must be a FailureResponse, which
        // carries the HTTP code and the reply body.
        val failure = call.get().exceptionOrNull() as FailureResponse
        assertEquals(401, failure.code)
        assertTrue(failure.body, failure.body.contains("UR_LOGIN_03"))
    }

    private fun searchBody(page: Int) = SearchBody().apply {
        description = "t恤"
        pageInfo = PageInfo(page, 2)
    }

    private fun loginParams(email: String, password: String): Map<String, Any> =
        mapOf("email" to email, "password" to PasswordEncryptionUtils.passEncipher(password), "t" to System.currentTimeMillis(), "clientKey" to "ec-app")

    /** The register flow the screens run: mobile check, slider check, SMS code, email register. */
    private suspend fun register(email: String, password: String) = run {
        // One timestamp serves the whole flow and is sent to the mobile check, the SMS request and
        // the registration.
        val t = System.currentTimeMillis()
        // The mobile check answers with a hex key, which encrypt uses to encrypt the slider trace
        // below.
        val key = PhoneNumMethodRepository().injected()
            .verifyPhoneNum(mapOf("mobile" to mobile, "t" to t)).getOrThrow().resp[0].key
        val trace = "{\"b\":0,\"e\":900,\"p\":[0,40,120],\"l\":120,\"w\":300}"
        val slider = SliderHttpBinRepository().injected()
            .getSlider(mapOf("account" to mobile, "sliderPass" to encrypt(key, trace))).getOrThrow()
        assertTrue(slider.success)
        val send = SendPhoneCodeMethodRepository().injected().sendPhoneCode(
            t, mapOf("mobile" to mobile, "type" to "REGISTER", "countryCode" to "+886", "t" to t)
        ).getOrThrow()
        assertTrue(send.success == true)
        // The SMS code is read back from the backend for this mobile, as the user would read it
        // from the message.
        val registered = RegisteredMethodRepository().injected().registered(
            mapOf(
                "email" to email, "mobileNumber" to mobile, "smsCode" to backend.lastSmsCode(mobile),
                "clientId" to "ec-app", "clientKey" to "ec-app", "t" to t, "password" to password,
                "countryCode" to "+886"
            )
        ).getOrThrow()
        assertTrue(registered.success == true)
        registered
    }

    /** The slider's AES/ECB encryption of its trace with the hex key from the mobile check. */
    private fun encrypt(hexKey: String, data: String): String {
        // Two hex digits make one byte; for example "0aff" gives 0x0A and 0xFF (-1 as a Byte). The
        // byte count selects AES-128, 192 or 256, and any other length makes init throw.
        val key = hexKey.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
        // Kotlin's toByteArray encodes the trace as UTF-8, and the ciphertext is returned as
        // standard Base64.
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray()))
    }
}
