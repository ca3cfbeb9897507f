/*
 * Checks that the app's onCreate sets appConfig to the shared DefaultAppConfig instance.
 */
package com.dorritor.ja.catalogue.application

import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidKotlinCleanMVVMAppTest {

    @Test
    fun onCreateInjectsTheAppConfigThroughTheComponent() {
        // Robolectric creates the manifest's Application and runs its onCreate before the test.
        val app = ApplicationProvider.getApplicationContext<AndroidKotlinCleanMVVMApp>()

        // assertSame requires the very same object, not an equal copy.
        assertSame(DefaultAppConfig.shared, app.appConfig)
    }
}
