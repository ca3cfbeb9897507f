/*
 * Drives the member, coupon, message and review calls of an in-process ShopState built from two
 * JSON resources, and checks each answer's success flag, msgCode or resp payload. Small helpers
 * chain into the member flows. call sends one request and parses the body. smsCode runs the mobile
 * check, slides with the key it returns, then sends a code. register finishes email registration
 * with the code read back from the state. login posts an email and password. A member's access
 * token from register or bind-mobile is what the authorized calls carry.
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

/** The member, coupon, message and review-like rules of the backend replacement that the member screens rest on. */
class ShopStateMemberTest {

    /**
     * JUnit 4 creates a new test-class instance for each test method, so every test starts from
     * the two resource files with no members, codes or likes left by another test.
     */
    private val state = ShopState(resource("/backend/catalog.json"), resource("/backend/reviews.json"))

    /**
     * Reads a classpath resource as one JSON object; the !! fails at once when the resource is
     * absent, and use closes the reader.
     */
    private fun resource(name: String): JsonObject = javaClass.getResourceAsStream(name)!!.reader().use { JsonParser.parseReader(it).asJsonObject }

    /** As the app's RSA encryption gives it: 128 bytes in Base64 (the replacement cannot read it). */
    private val encrypted = Base64.getEncoder().encodeToString(ByteArray(128) { it.toByte() })

    /**
     * Passes no extra headers and parses the returned body as a JSON object; a token goes as a
     * "bearer " authorization value, so null makes the call anonymous.
     */
    private fun call(method: String, path: String, body: String = "{}", token: String? = null): JsonObject =
        JsonParser.parseString(state.api(method, path, emptyMap(), body, token?.let { "bearer $it" }, null).body).asJsonObject

    /**
     * Most answers wrap their payload in a resp array; this takes its first element and throws
     * when resp is absent or empty.
     */
    private fun JsonObject.first(): JsonObject = getAsJsonArray("resp")[0].asJsonObject

    /** The slider check with its trace encrypted under [key] (hex), as the app sends it. */
    private fun slide(mobile: String, key: String): JsonObject {
        // ECB with PKCS5 padding needs no IV, so the key from the mobile check is all that is
        // needed to build the pass.
        val cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key arrives as hex text: chunked(2) splits it into character pairs, each parsed base
        // 16, so a 32-character key gives 16 bytes.
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), "AES"))
        // A fixed trace is encrypted and Base64-encoded; the tests rely only on ShopState
        // accepting it, not on its fields.
        val pass = Base64.getEncoder().encodeToString(cipher.doFinal("""{"b":1,"e":2,"p":[],"l":30,"w":300}""".toByteArray()))
        return call("POST", "foundation/slider-check", """{"account":"$mobile","sliderPass":"$pass"}""")
    }

    private fun smsCode(mobile: String, type: String) {
        // The mobile check hands back the slider key, and the slide must pass before send is
        // asked; send's success is asserted, so a failed slide stops the test here.
        slide(mobile, call("POST", "member/mobile/check", """{"mobile":"$mobile"}""").first()["key"].asString)
        assertTrue(call("POST", "member/mobile/send", """{"mobile":"$mobile","type":"$type"}""")["success"].asBoolean)
    }

    /**
     * Returns the new member's access token; the SMS code is read straight from the state with
     * lastSmsCode.
     */
    private fun register(email: String, mobile: String): String {
        smsCode(mobile, "REGISTER")
        return call("POST", "member/email-register", """{"email":"$email","mobileNumber":"$mobile","smsCode":"${state.lastSmsCode(mobile)}","password":"$encrypted"}""")
            .first()["access_token"].asString
    }

    /**
     * Defaults to the Base64 ciphertext; a readable password is refused, as the first test shows.
     */
    private fun login(email: String, password: String = encrypted) = call("POST", "member/email-login", """{"email":"$email","password":"$password"}""")

    @Test
    fun emailLoginTakesAnyEncryptedPasswordOfAKnownMemberWithAMobile() {
        register("amy@example.com", "0911111111")
        assertTrue(login("amy@example.com")["success"].asBoolean)
        // A readable password gets UR_LOGIN_01 even for a known member, while any 128-byte
        // ciphertext logs in; an unknown email gets UR_EMAIL_10.
        assertEquals("UR_LOGIN_01", login("amy@example.com", "Secret123")["msgCode"].asString)
        assertEquals("UR_EMAIL_10", login("nobody@example.com")["msgCode"].asString)
        // A member from before mobiles were required binds one, then is logged in.
        assertEquals("UR_REGISTER_12", login("early@example.com")["msgCode"].asString)
        // Binding needs a BINDING code, fetched through the same slide-then-send flow.
        smsCode("0922222222", "BINDING")
        // The body stops just before the code's value, so each call below appends only the quoted
        // code and the closing brace.
        val bind = """{"email":"early@example.com","mobileNumber":"0922222222","password":"$encrypted","smsCode":"""
        // A wrong code gets UR_VERIF_01 and binds nothing; the real code returns a non-empty
        // access token.
        assertEquals("UR_VERIF_01", call("POST", "member/bind-mobile", "$bind\"000000\"}")["msgCode"].asString)
        assertTrue(call("POST", "member/bind-mobile", "$bind\"${state.lastSmsCode("0922222222")}\"}").first()["access_token"].asString.isNotEmpty())
        // Once bound, the earlier UR_REGISTER_12 answer becomes a successful login.
        assertTrue(login("early@example.com")["success"].asBoolean)
    }

    @Test
    fun aWrongBindingCodeCarriesAFreshSliderKeyForTheNextCode() {
        smsCode("0922222222", "BINDING")
        // As the phone binding screen checks the code when its field is left.
        val wrong = call("POST", "member/valid-captcha", """{"email":"early@example.com","mobile":"0922222222","smsCode":"000000","type":"BINDING"}""")
        // The failed check carries UR_VERIF_01 and a resp whose first entry holds a new slider
        // key; that key passes the slide, and a second code can then be sent.
        assertEquals("UR_VERIF_01", wrong["msgCode"].asString)
        assertTrue(slide("0922222222", wrong.first()["key"].asString)["success"].asBoolean)
        assertTrue(call("POST", "member/mobile/send", """{"mobile":"0922222222","type":"BINDING"}""")["success"].asBoolean)
    }

    @Test
    fun appMemberIdsAreEan13PerDeviceUntilUnregisteredWithoutToken() {
        // The request carries only deviceHash and no token.
        val id = call("POST", "member/global/app-member-id/generate", """{"deviceHash":"d1"}""").first()["member_id"].asString
        assertTrue(id.matches(Regex("\\d{13}")))
        // The last of the 13 digits must be the EAN-13 check digit of the first twelve.
        assertEquals(id, ShopState.ean13(id.substring(0, 12)))
        // Worked check: weights 1 and 3 alternate over 400638133393, giving 20 + 3 × 23 = 89, and
        // 10 − 9 leaves 1 as the last digit.
        assertEquals("4006381333931", ShopState.ean13("400638133393"))
        // The same device asks again and gets the same id back.
        assertEquals(id, call("POST", "member/global/app-member-id/generate", """{"deviceHash":"d1"}""").first()["member_id"].asString)
        // Unregistering succeeds once; a second try for the same id fails.
        assertTrue(call("POST", "member/global/app-member-id/unregister", """{"appMemberId":"$id"}""")["success"].asBoolean)
        assertFalse(call("POST", "member/global/app-member-id/unregister", """{"appMemberId":"$id"}""")["success"].asBoolean)
        // After unregistering, the same device is given a different id.
        assertFalse(id == call("POST", "member/global/app-member-id/generate", """{"deviceHash":"d1"}""").first()["member_id"].asString)
    }

    @Test
    fun personalDataKeepsEveryFieldAndAddressesNestUnderOneCountry() {
        val token = register("amy@example.com", "0911111111")
        // nickName is sent empty and not checked; birthDate goes as a numeric string and must come
        // back as that same string.
        call("POST", "member/info/update", """{"firstName":"Amy","surname":"Lin","nickName":"","gender":"MALE","birthDate":"631152000000",
            "state":"TW","city":"TPE","district":"110","extension":{"weeklyNewProductFlag":"1"}}""", token)
        val data = call("GET", "member/info/query", token = token).first()
        // The key serves as the assertion message, so a failure names the field.
        for ((k, v) in mapOf("firstName" to "Amy", "surname" to "Lin", "gender" to "MALE", "birthDate" to "631152000000", "state" to "TW", "city" to "TPE", "district" to "110"))
            assertEquals(k, v, data[k].asString)
        // weeklyNewProductFlag was sent as the string "1"; asDouble reads a string or a number,
        // and it must equal 1.0 exactly.
        assertEquals(1.0, data.getAsJsonObject("extension")["weeklyNewProductFlag"].asDouble, 0.0)
        val addresses = state.addresses().map { it.asJsonObject }
        // Only TW has no parent, and the entries chain downward, TW then TPE then 110.
        assertEquals(listOf("TW"), addresses.filter { it["parent"] == null }.map { it["value"].asString })
        assertEquals("TW", addresses.first { it["value"].asString == "TPE" }["parent"].asString)
        assertEquals("TPE", addresses.first { it["value"].asString == "110" }["parent"].asString)
    }

    @Test
    fun couponsFollowTheirStatusAndWriteOffMarksThemUsed() {
        val token = register("amy@example.com", "0911111111")
        // Returns the coupon ids of one status in the order the state lists them.
        fun list(status: String) = call("POST", "promotion/coupon/list", """{"status":"$status"}""", token).getAsJsonArray("resp").map { it.asJsonObject["couponId"].asString }
        // Exchanging KIDS50 adds a coupon; its answer is unchecked, and the list below shows the
        // result.
        call("GET", "promotion/coupon/exchange/KIDS50", token = token)
        assertEquals(listOf("C1001", "C1003"), list("STATUS_01"))
        // The second STATUS_01 entry, C1003, supplies the environments and the userCouponId used
        // for write-off.
        val kids = call("POST", "promotion/coupon/list", """{"status":"STATUS_01"}""", token).getAsJsonArray("resp")[1].asJsonObject
        assertEquals("[\"store\"]", kids["environments"].toString())
        // Write-off takes the userCouponId, not the couponId; it succeeds once and fails the
        // second time.
        assertTrue(call("GET", "promotion/coupon/write-off/${kids["userCouponId"].asString}", token = token)["success"].asBoolean)
        assertFalse(call("GET", "promotion/coupon/write-off/${kids["userCouponId"].asString}", token = token)["success"].asBoolean)
        // After write-off, C1003 moves from STATUS_01 to STATUS_02, and STATUS_03 stays empty.
        assertEquals(listOf("C1001"), list("STATUS_01"))
        assertEquals(listOf("C1003"), list("STATUS_02"))
        assertEquals(emptyList<String>(), list("STATUS_03"))
    }

    @Test
    fun readingAMessageLowersTheUnreadCount() {
        val token = register("amy@example.com", "0911111111")
        fun unread() = call("GET", "message/no-read/detail", token = token).first()["notReadCount"].asInt
        val mails = call("GET", "message/list/NOTICE", token = token).getAsJsonArray("resp")
        // A new member starts with three unread messages, as many as the NOTICE list holds.
        assertEquals(3, unread())
        assertEquals(mails.size(), unread())
        // Opening M002 marks it read and drops the count from 3 to 2; an unknown id gets
        // UR_MESSAGE_01.
        val detail = call("GET", "message/detail/M002", token = token).first()
        assertEquals("Y", detail["readFlag"].asString)
        assertEquals(2, unread())
        assertEquals("UR_MESSAGE_01", call("GET", "message/detail/M999", token = token)["msgCode"].asString)
    }

    @Test
    fun aMemberLikesAReviewOnceAndItsCountHoldsEveryMembersLikes() {
        val amy = register("amy@example.com", "0911111111")
        val ben = register("ben@example.com", "0933333333")
        val like = """{"productCode":"u0460009","commentId":"C0021","likeStatus":"Y"}"""
        // The top entry by likeNum; its likeStatus reflects the calling member, and is N when
        // there is no token.
        fun mostLiked(token: String?) = call("POST", "review/comment/list", """{"productCode":"u0460009","orderBy":"likeNum"}""", token).first()
        // Without an authorization value the like is refused with status 401.
        assertEquals(401, state.api("POST", "review/comment/like", emptyMap(), like, null, null).status)
        assertTrue(call("POST", "review/comment/like", like, amy)["success"].asBoolean)
        // The same member liking twice gets COMMENT_HAD_LIKE; a second member's like still counts.
        assertEquals("COMMENT_HAD_LIKE", call("POST", "review/comment/like", like, amy)["msgCode"].asString)
        assertTrue(call("POST", "review/comment/like", like, ben)["success"].asBoolean)
        // Both new likes are counted in 14, and likeStatus is Y for a member who liked it.
        assertEquals(listOf("14", "Y"), mostLiked(amy).let { listOf(it["likeNum"].asString, it["likeStatus"].asString) })
        assertEquals("N", mostLiked(null)["likeStatus"].asString)
    }

    @Test
    fun accountDeletionNeedsTheSmsCodeAndAsksAboutUnfinishedOrdersFirst() {
        val token = register("amy@example.com", "0911111111")
        // The check passes for a new member with no open order.
        assertTrue(call("GET", "member/check/cancellation", token = token)["success"].asBoolean)
        smsCode("0911111111", "LOGOUT")
        // A wrong captchaCode gets UR_VERIF_01 and keeps the account; the real code deletes it,
        // after which login reports an unknown email and the old token gets 401.
        assertEquals("UR_VERIF_01", call("POST", "member/logout", """{"mobile":"0911111111","captchaCode":"000000"}""", token)["msgCode"].asString)
        assertTrue(call("POST", "member/logout", """{"mobile":"0911111111","captchaCode":"${state.lastSmsCode("0911111111")}"}""", token)["success"].asBoolean)
        assertEquals("UR_EMAIL_10", login("amy@example.com")["msgCode"].asString)
        assertEquals(401, state.api("GET", "auth/user", emptyMap(), "", "bearer $token", null).status)
        // The member of the sample data with an order still open.
        login("early@example.com")
        smsCode("0922222222", "BINDING")
        // The bound member's token is needed because the cancellation check is asked per token.
        val early = call("POST", "member/bind-mobile", """{"email":"early@example.com","mobileNumber":"0922222222","password":"$encrypted","smsCode":"${state.lastSmsCode("0922222222")}"}""").first()["access_token"].asString
        // The open order makes the check answer UR_ORDER_001.
        assertEquals("UR_ORDER_001", call("GET", "member/check/cancellation", token = early)["msgCode"].asString)
    }
}
