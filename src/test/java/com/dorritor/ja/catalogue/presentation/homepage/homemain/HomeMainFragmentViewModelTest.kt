package com.dorritor.ja.catalogue.presentation.homepage.homemain

import com.dorritor.ja.catalogue.presentation.MainActivity
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.BackendRule
import start.Host

@RunWith(RobolectricTestRunner::class)
class HomeMainFragmentViewModelTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun homeTabGetsItsViewModelFromTheHiltComponent() {
        val main = Host.startAtHome(backend.baseUrl())

        // single() fails unless exactly one HomeMainFragment is under the nav host.
        val home = MainActivity.navHostFragment()!!.childFragmentManager.fragments
            .filterIsInstance<HomeMainFragment>().single()

        // The fragment's default factory is Hilt's, built from the fragment component. HomeMainViewModel
        // has only an @Inject constructor taking use cases, so the one the fragment holds came from it.
        assertTrue(home.defaultViewModelProviderFactory is HiltViewModelFactory)
        // The key ViewModelProvider uses when no key is given: its DefaultKey prefix plus the
        // class's canonical name.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + HomeMainViewModel::class.java.canonicalName
        assertTrue(home.viewModelStore.keys().contains(key))
    }
}
