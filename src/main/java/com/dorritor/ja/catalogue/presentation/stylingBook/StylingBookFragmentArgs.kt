/*
 * Carries the styling book screen's single isFromNotification flag between navigation arguments
 * and saved state, in both directions. toBundle and toSavedStateHandle write an instance out, and
 * fromBundle and fromSavedStateHandle read one back. All four use the same "isFromNotification"
 * key, and both readers fall back to false when the key is absent.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class StylingBookFragmentArgs(
    val isFromNotification: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromNotification", this.isFromNotification)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isFromNotification", this.isFromNotification)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StylingBookFragmentArgs {
            bundle.classLoader = StylingBookFragmentArgs::class.java.classLoader
            val isFromNotification = if (bundle.containsKey("isFromNotification")) {
                bundle.getBoolean("isFromNotification")
            } else {
                false
            }

            return StylingBookFragmentArgs(isFromNotification)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StylingBookFragmentArgs {
            val isFromNotification: Boolean

            if (savedStateHandle.contains("isFromNotification")) {
                // A key that is present but holds null throws IllegalArgumentException here
                // instead of falling back to false the way an absent key does.
                isFromNotification = savedStateHandle.get<Boolean>("isFromNotification")
                    ?: throw IllegalArgumentException("Argument \"isFromNotification\" of type boolean does not support null values")
            } else {
                isFromNotification = false
            }

            return StylingBookFragmentArgs(isFromNotification)
        }
    }
}
