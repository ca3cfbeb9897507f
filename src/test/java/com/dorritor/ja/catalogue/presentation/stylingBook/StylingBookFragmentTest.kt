package com.dorritor.ja.catalogue.presentation.stylingBook

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class StylingBookFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun messageBoxShowsTheMailTypesOfTheMember() {
        val main = Host.startAtHome(backend.baseUrl())
        signIn("0912345678")

        val navHost = MainActivity.navHostFragment()!!
        navHost.navController.navigate(R.id.action_main_styling_book)
        var list: RecyclerView? = null
        Host.runUntil(30_000) {
            list = main.findViewById(R.id.styling_book_recycler_view)
            (list?.adapter?.itemCount ?: 0) > 0 && list!!.childCount > 0
        }

        assertEquals(R.id.stylingBookFragment, navHost.navController.currentDestination?.id)
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as StylingBookFragment
        val types = ViewModelProvider(fragment)[StylingBookViewModel::class.java].mailTypeLiveData.value!!.resp
        assertEquals(listOf("NOTICE"), types.map { it.msgCode })
        assertEquals(types.size, list!!.adapter!!.itemCount)
        val row = list!!.getChildAt(0)
        assertEquals(types[0].typeName, row.findViewById<TextView>(R.id.item_recycler_title).text.toString())
        assertEquals(types[0].unReadCount.toString(), row.findViewById<TextView>(R.id.item_recycler_msg).text.toString())
        assertEquals(View.GONE, main.findViewById<View>(R.id.no_login_text).visibility)
    }

    /** Registers a member as the register screen does and keeps its tokens as RegisterTwRegisteredHandler does. */
    private fun signIn(mobile: String) {
        val key = post("a/member/mobile/check", """{"mobile":"$mobile","t":"1"}""")["key"].asString
        val trace = """{"b":0,"e":900,"p":[0,40,120],"l":120,"w":300}"""
        post("a/foundation/slider-check", """{"account":"$mobile","sliderPass":"${encrypt(key, trace)}"}""")
        post("a/member/mobile/send", """{"mobile":"$mobile","type":"REGISTER","countryCode":"+886","t":"1"}""")
        val tokens = post(
            "a/member/email-register",
            """{"email":"box@example.com","mobileNumber":"$mobile","smsCode":"${backend.server.lastSmsCode(mobile)}",""" +
                """"clientId":"ec-app","clientKey":"ec-app","t":"1","password":"Secret123","countryCode":"+886"}"""
        )
        DefaultAppConfig.shared.saveTokenForHeadTokenSP("token", tokens["access_token"].asString)
        DefaultAppConfig.shared.saveTokenForHeadRefreshTokenSP("refreshToken", tokens["refresh_token"].asString)
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
    }

    /** The first entry of a successful answer of the backend. */
    private fun post(path: String, body: String): JsonObject {
        val connection = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = connection.inputStream.bufferedReader().use { JsonParser.parseString(it.readText()).asJsonObject }
        assertTrue("$path: $answer", answer["success"].asBoolean)
        val resp = answer["resp"]
        return if (resp != null && resp.isJsonArray && resp.asJsonArray.size() > 0) resp.asJsonArray[0].asJsonObject else JsonObject()
    }

    /** The slider's AES/ECB encryption of its trace with the hex key from the mobile check. */
    private fun encrypt(hexKey: String, data: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(hexKey.chunked(2).map { it.toInt(16).toByte() }.toByteArray(), "AES"))
        return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(data.toByteArray()))
    }
}
