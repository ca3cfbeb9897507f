/*
 * Wraps navigate and popBackStack so any Exception, such as an unknown destination id, is logged
 * through Timber instead of crashing.
 */
package com.dorritor.ja.catalogue.utils

import android.os.Bundle
import androidx.navigation.NavController
import timber.log.Timber

fun NavController.navigateWithoutCrash(id: Int, bundle: Bundle?) {
    try {
        this.navigate(id, bundle)
    } catch (e: Exception) {
        // A null message is logged as the text "null".
        Timber.e(e.message.toString())
    }
}

fun NavController.navigateWithoutCrash(id: Int) {
    try {
        this.navigate(id)
    } catch (e: Exception) {
        Timber.e(e.message.toString())
    }
}

fun NavController.popBackStackWithoutCrash() {
    try {
        this.popBackStack()
    } catch (e: Exception) {
        Timber.e(e.message.toString())
    }
}
