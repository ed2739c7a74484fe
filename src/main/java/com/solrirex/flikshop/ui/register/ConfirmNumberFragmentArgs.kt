/*
 * Holds the screen's single navigation argument, isRegistration, and converts it to and from a
 * Bundle and a SavedStateHandle under the key "isRegistration". When the key is missing, the value
 * defaults to false.
 */
package com.solrirex.flikshop.ui.register

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConfirmNumberFragmentArgs(
  val isRegistration: Boolean = false
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so a round trip keeps the value.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isRegistration", this.isRegistration)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isRegistration", this.isRegistration)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmNumberFragmentArgs {
      bundle.setClassLoader(ConfirmNumberFragmentArgs::class.java.classLoader)
      val __isRegistration : Boolean
      // An absent key gives false, matching the constructor default.
      if (bundle.containsKey("isRegistration")) {
        __isRegistration = bundle.getBoolean("isRegistration")
      } else {
        __isRegistration = false
      }
      return ConfirmNumberFragmentArgs(__isRegistration)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ConfirmNumberFragmentArgs {
      val __isRegistration : Boolean?
      if (savedStateHandle.contains("isRegistration")) {
        __isRegistration = savedStateHandle["isRegistration"]
        // A key that is present with a null value is rejected instead of defaulting, because the
        // argument is a non-null boolean.
        if (__isRegistration == null) {
          throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
        }
      } else {
        __isRegistration = false
      }
      return ConfirmNumberFragmentArgs(__isRegistration)
    }
  }
}
