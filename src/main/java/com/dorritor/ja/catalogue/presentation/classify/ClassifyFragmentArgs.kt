/*
 * Carries the single currentSelect navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "currentSelect". Both readers use the empty string when the key
 * is absent but throw IllegalArgumentException when the key is present with a null value, so the
 * property is never null.
 */
package com.dorritor.ja.catalogue.presentation.classify

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ClassifyFragmentArgs(
  val currentSelect: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("currentSelect", this.currentSelect)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("currentSelect", this.currentSelect)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClassifyFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(ClassifyFragmentArgs::class.java.classLoader)
      val __currentSelect : String?
      if (bundle.containsKey("currentSelect")) {
        __currentSelect = bundle.getString("currentSelect")
        if (__currentSelect == null) {
          throw IllegalArgumentException("Argument \"currentSelect\" is marked as non-null but was passed a null value.")
        }
      } else {
        __currentSelect = ""
      }
      return ClassifyFragmentArgs(__currentSelect)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClassifyFragmentArgs {
      val __currentSelect : String?
      if (savedStateHandle.contains("currentSelect")) {
        // Same rule as fromBundle: a present key with null throws, a missing key falls back to "".
        __currentSelect = savedStateHandle["currentSelect"]
        if (__currentSelect == null) {
          throw IllegalArgumentException("Argument \"currentSelect\" is marked as non-null but was passed a null value")
        }
      } else {
        __currentSelect = ""
      }
      return ClassifyFragmentArgs(__currentSelect)
    }
  }
}
