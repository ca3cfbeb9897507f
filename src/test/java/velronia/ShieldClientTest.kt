/*
 * Checks which interceptors the client returned by c.a holds, for each API mode loaded into
 * ShieldConfig. ShieldConfig is reached through getInstance, so a mode loaded by one test stays
 * loaded for later tests in the same JVM; the After method loads bot-defense back.
 */
package velronia

import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShieldClientTest {

    @After
    fun backToShippedMode() = ShieldConfig.getInstance().loadFrom("apiGuardApi=bot-defense".byteInputStream())

    @Test
    fun shippedBotDefenseModeGivesTheHeaderInterceptor() {
        ShieldStatus.init(ApplicationProvider.getApplicationContext())
        // The SDK stand-in reports a failed start, so the interceptors pass requests through.
        assertFalse(ShieldStatus.initialized)
        // The mode in effect here is bot-defense, the same mode the After method restores.
        assertEquals(ApiMode.BOT_DEFENSE, ShieldConfig.getInstance().apiMode)

        val client = c.a(OkHttpClient.Builder())

        // The returned client holds HeaderInterceptor and nothing else.
        assertEquals(listOf(HeaderInterceptor::class.java), client.interceptors.map { it.javaClass })
    }

    @Test
    fun accountProtectionModeGivesTheProtectionInterceptorAfterTheCallersOwn() {
        ShieldConfig.getInstance().loadFrom("apiGuardApi=account-protection".byteInputStream())
        val own = okhttp3.Interceptor { it.proceed(it.request()) }

        // The builder already holds the caller's own interceptor before it is passed in.
        val client = c.a(OkHttpClient.Builder().addInterceptor(own))

        assertEquals(2, client.interceptors.size)
        // The caller's interceptor keeps index 0, and ProtectionInterceptor comes after it.
        assertEquals(own, client.interceptors[0])
        assertEquals(ProtectionInterceptor::class.java, client.interceptors[1].javaClass)
    }
}
