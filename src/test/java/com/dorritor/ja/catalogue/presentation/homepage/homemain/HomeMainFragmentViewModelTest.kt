package com.dorritor.ja.catalogue.presentation.homepage.homemain

import backend.ShopBackend
import com.dorritor.ja.catalogue.presentation.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Host

@RunWith(RobolectricTestRunner::class)
class HomeMainFragmentViewModelTest {
    private lateinit var backend: ShopBackend

    @Before
    fun startBackend() {
        backend = ShopBackend.start(0)
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun homeTabGetsItsViewModelFromTheHiltComponent() {
        Host.remoteConfig(Host.fieldTest(backend.baseUrl()))
        val main = Host.follow(Host.launch(), "MainActivity") as MainActivity
        Host.runUntil(30_000) { Host.homeLoaded(main) }

        val home = MainActivity.navHostFragment()!!.childFragmentManager.fragments
            .filterIsInstance<HomeMainFragment>().single()

        // The fragment's default factory is Hilt's, built from the fragment component. HomeMainViewModel
        // has only an @Inject constructor taking use cases, so the one the fragment holds came from it.
        assertTrue(home.defaultViewModelProviderFactory is HiltViewModelFactory)
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + HomeMainViewModel::class.java.canonicalName
        assertTrue(home.viewModelStore.keys().contains(key))
    }
}
