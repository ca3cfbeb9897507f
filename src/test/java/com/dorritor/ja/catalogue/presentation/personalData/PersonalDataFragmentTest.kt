/*
 * Signs a member in on the account tab and works on the personal data page. The first test fills
 * in names, birthday and city, saves, then reopens the page to check the values were kept. The
 * second test writes names straight to the backend's member update endpoint with the stored token,
 * then checks that a birthday never set shows as empty. All view lookups go through the returned
 * activity, because the page is reached by navigation inside it.
 */
package com.dorritor.ja.catalogue.presentation.personalData

import android.widget.EditText
import android.widget.TextView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import start.BackendRule
import start.Host
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PersonalDataFragmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun namesBirthdayAndCityAreKept() {
        // The returned activity has a signed-in member and is on the account tab.
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        Host.scrollAndTap(main.findViewById(R.id.account_personal_data_layout))
        val first = main.findViewById<EditText>(R.id.edit_firstName)
        val last = main.findViewById<EditText>(R.id.edit_lastName)
        // A new member has no name yet: the page opens for editing.
        Host.runUntil(10_000) { main.findViewById<TextView>(R.id.save).isShown }

        Host.tap(first)
        first.setText("Amy")
        Host.tap(last)
        last.setText("Lin")
        // The date picker is accepted with its submit button, found by text anywhere in the
        // window. The date it gives is not fixed, so its shown text is read at the later step and
        // compared after reopening.
        Host.scrollAndTap(main.findViewById(R.id.birth_edit))
        Host.tap(Host.views(main.window.decorView).first { it is TextView && it.text.toString() == main.getString(R.string.submit) })
        Host.scrollAndTap(main.findViewById(R.id.city_edit))
        // The city picker is a dialog; its submit accepts the offered choice, which is expected to
        // be 台北市 信義區.
        Host.runUntil(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        Host.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit))
        val birthday = main.findViewById<TextView>(R.id.birth_edit).text.toString()
        assertEquals("台北市 信義區", main.findViewById<TextView>(R.id.city_edit).text.toString())
        Host.scrollAndTap(main.findViewById(R.id.save))
        // The edit button showing again means the page has left edit mode after the save.
        Host.runUntil(10_000) { main.findViewById<TextView>(R.id.edit).isShown }
        assertEquals(main.getString(R.string.save_success), Host.toast())

        // Opened again, the page shows what was saved.
        Host.scrollAndTap(main.findViewById(R.id.back_account_btn))
        Host.scrollAndTap(main.findViewById(R.id.account_personal_data_layout))
        // The fields fill only after the page loads, so the wait needs both the right destination
        // and a filled city.
        Host.runUntil(10_000) { MainActivity.navHostFragment()!!.navController.currentDestination?.id == R.id.personalDataFragment &&
            main.findViewById<TextView>(R.id.city_edit).text.isNotEmpty() }
        assertEquals("Amy", main.findViewById<TextView>(R.id.edit_firstName).text.toString())
        assertEquals("Lin", main.findViewById<TextView>(R.id.edit_lastName).text.toString())
        assertEquals(birthday, main.findViewById<TextView>(R.id.birth_edit).text.toString())
        assertEquals("台北市 信義區", main.findViewById<TextView>(R.id.city_edit).text.toString())
    }

    @Test
    fun aMissingBirthdayShowsBlank() {
        val main = Host.memberOnAccountTab(backend.server, "0912345678", "amy@example.com")
        // Names kept, no birthday.
        (URL(backend.baseUrl() + "a/member/info/update").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "bearer " + DefaultAppConfig.shared.getTokenSP("token", ""))
            outputStream.use { it.write("""{"firstName":"Amy","surname":"Lin"}""".toByteArray()) }
            // Reading the response completes the request. HttpURLConnection throws here on an
            // error status, which fails the test.
            inputStream.close()
        }
        Host.scrollAndTap(main.findViewById(R.id.account_personal_data_layout))
        Host.runUntil(10_000) { main.findViewById<TextView>(R.id.edit_firstName).text.toString() == "Amy" }
        assertEquals("", main.findViewById<TextView>(R.id.birth_edit).text.toString())
    }
}
