package com.dorritor.ja.catalogue.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object FragmentExt {
    /**
     * Null instead of an exception when the fragment sits in no navigation host.
     */
    @JvmName("findNavControllerOf")
    fun Fragment.findNavController(): NavController? {
        // NavHostFragment.findNavController throws IllegalStateException when no NavController is
        // found for the fragment.
        return try {
            NavHostFragment.findNavController(this)
        } catch (e: IllegalStateException) {
            null
        }
    }

    fun findNavController(fragment: Fragment): NavController? = fragment.findNavController()
}
