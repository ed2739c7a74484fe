/*
 * Holds the one required boolean argument, manualAddress, and converts it to and from a Bundle or
 * SavedStateHandle under the key "manualAddress". Both readers throw IllegalArgumentException when
 * the key is absent. The handle reader also rejects a stored null, so every instance they build
 * holds a real boolean.
 */
package com.solrirex.flikshop.ui.common

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SelectStateFragmentArgs(
    val manualAddress: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("manualAddress", this.manualAddress)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("manualAddress", this.manualAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectStateFragmentArgs {
            bundle.classLoader = SelectStateFragmentArgs::class.java.classLoader
            val __manualAddress : Boolean
            // getBoolean returns false for a missing key, so the key's presence is checked first
            // to keep the argument required.
            if (bundle.containsKey("manualAddress")) {
                __manualAddress = bundle.getBoolean("manualAddress")
            } else {
                throw IllegalArgumentException("Required argument \"manualAddress\" is missing and does not have an android:defaultValue")
            }
            return SelectStateFragmentArgs(__manualAddress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectStateFragmentArgs {
            // Nullable because a handle can store null under an existing key, and that case is
            // rejected below.
            val __manualAddress : Boolean?
            if (savedStateHandle.contains("manualAddress")) {
                __manualAddress = savedStateHandle["manualAddress"]
                if (__manualAddress == null) {
                    throw IllegalArgumentException("Argument \"manualAddress\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"manualAddress\" is missing and does not have an android:defaultValue")
            }
            return SelectStateFragmentArgs(__manualAddress)
        }
    }
}
