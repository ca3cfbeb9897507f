/*
 * Carries the three values the maintenance screen is opened with (a MaintenanceMode, a url and a
 * text) and converts them to and from a Bundle or a SavedStateHandle under the keys "mode", "url"
 * and "text". The writers, toBundle and toSavedStateHandle, store mode as Parcelable or
 * Serializable, whichever MaintenanceMode implements, and the companion readers expect those same
 * keys. The readers check the keys in a fixed order: mode, then url, then text. The first value
 * that is missing or null decides which IllegalArgumentException is thrown. No argument has a
 * default, so all three are required.
 */
package com.dorritor.ja.catalogue.presentation.maintenance

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances are equal only when mode, url and text all match, and copy can
 * change one argument while keeping the others.
 */
data class MaintenanceFragmentArgs(
    val mode: MaintenanceMode,
    val url: String,
    val text: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // MaintenanceMode is an enum, and Kotlin enums extend java.lang.Enum, which implements
        // Serializable, so unless the enum also implements Parcelable the Serializable branch
        // below stores it.
        if (Parcelable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(MaintenanceMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These key names must match the ones fromBundle and fromSavedStateHandle read; renaming a
        // key on one side makes the reader throw its "missing" exception for that argument.
        result.putString("url", this.url)
        result.putString("text", this.text)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same type test as toBundle, so both containers hold mode in the same form.
        if (Parcelable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
            result.set("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MaintenanceMode::class.java)) {
            result.set("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(MaintenanceMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("url", this.url)
        result.set("text", this.text)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MaintenanceFragmentArgs {
            // The class loader is set before any value is read so the bundle can resolve the app's
            // own classes when it unparcels or deserializes the stored mode.
            bundle.classLoader = MaintenanceFragmentArgs::class.java.classLoader
            // An absent key skips to the final throw, so a bundle lacking mode reports mode even
            // when url and text are also absent.
            if (bundle.containsKey("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(MaintenanceMode::class.java) && !Serializable::class.java.isAssignableFrom(
                        MaintenanceMode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MaintenanceMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The value is read untyped and cast only after url and text pass, so a value
                    // of the wrong type under "mode" ends in a ClassCastException rather than an
                    // IllegalArgumentException.
                    val mode = bundle.get("mode")
                    if (mode != null) {
                        // Example: a bundle holding mode and url but no text passes these checks
                        // and reaches the "text is missing" throw.
                        if (bundle.containsKey("url")) {
                            // A key that is present but holds null is told apart from an absent
                            // key and gets its own "non-null" message.
                            val url = bundle.getString("url")
                            if (url != null) {
                                if (bundle.containsKey("text")) {
                                    val text = bundle.getString("text")
                                    if (text != null) {
                                        return MaintenanceFragmentArgs(mode as MaintenanceMode,
                                            url as String,
                                            text as String
                                        )
                                    }
                                    throw java.lang.IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                                }
                                throw java.lang.IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
                            }
                            throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                        }
                        throw java.lang.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                    }
                    throw java.lang.IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                }
            }
            throw java.lang.IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MaintenanceFragmentArgs {
            // Mirrors fromBundle with the same key order and the same outcomes, but the null-value
            // messages have no trailing period and no class loader is set.
            if (savedStateHandle.contains("mode")) {
                if (!Parcelable::class.java.isAssignableFrom(MaintenanceMode::class.java) && !Serializable::class.java.isAssignableFrom(
                        MaintenanceMode::class.java
                    )
                ) {
                    throw UnsupportedOperationException(MaintenanceMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val mode: MaintenanceMode? = savedStateHandle.get("mode")
                    if (mode != null) {
                        if (savedStateHandle.contains("url")) {
                            val url: String? = savedStateHandle.get("url")
                            if (url != null) {
                                if (savedStateHandle.contains("text")) {
                                    val text: String? = savedStateHandle.get("text")
                                    if (text != null) {
                                        return MaintenanceFragmentArgs(
                                            mode,
                                            url,
                                            text
                                        )
                                    }
                                    throw java.lang.IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                                }
                                throw java.lang.IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
                            }
                            throw java.lang.IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                        }
                        throw java.lang.IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
                    }
                    throw java.lang.IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
                }
            }
            throw java.lang.IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
        }
    }
}
