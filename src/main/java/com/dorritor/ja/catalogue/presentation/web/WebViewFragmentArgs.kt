/*
 * Converts the single boolean argument isToCart between its typed form, a Bundle and a
 * SavedStateHandle, using the same key in all three. When the key is absent, each reader falls
 * back to true.
 */
package com.dorritor.ja.catalogue.presentation.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
  val isToCart: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isToCart", this.isToCart)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isToCart", this.isToCart)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
      // Sets the class loader before reading the bundle.
      bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
      val __isToCart : Boolean
      // For example, an empty bundle gives isToCart = true, and one holding false gives false.
      if (bundle.containsKey("isToCart")) {
        __isToCart = bundle.getBoolean("isToCart")
      } else {
        __isToCart = true
      }
      return WebViewFragmentArgs(__isToCart)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WebViewFragmentArgs {
      val __isToCart : Boolean?
      if (savedStateHandle.contains("isToCart")) {
        __isToCart = savedStateHandle["isToCart"]
        // A key that is present but holds null throws, while a missing key falls back to true.
        if (__isToCart == null) {
          throw IllegalArgumentException("Argument \"isToCart\" of type boolean does not support null values")
        }
      } else {
        __isToCart = true
      }
      return WebViewFragmentArgs(__isToCart)
    }
  }
}
