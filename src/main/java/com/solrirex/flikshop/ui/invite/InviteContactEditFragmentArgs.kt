/*
 * Carries the one required "contacts" argument of the contact-edit screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "contacts". Both factories in the
 * companion object throw IllegalArgumentException when the key is absent or holds null, and cast
 * each stored Parcelable back to Contacts.
 */
package com.solrirex.flikshop.ui.invite

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.Contacts

/**
 * Because the property is an array, the generated equals and hashCode compare the array reference,
 * not its elements.
 */
data class InviteContactEditFragmentArgs(
    val contacts: Array<Contacts>
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("contacts", this.contacts)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("contacts", this.contacts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteContactEditFragmentArgs {
            // The bundle is given this class's loader before reading so the Parcelable Contacts
            // elements can be unmarshalled.
            bundle.classLoader = InviteContactEditFragmentArgs::class.java.classLoader
            val __contacts : Array<Contacts>?
            if (bundle.containsKey("contacts")) {
                // Each element is cast to Contacts, so an element of another type fails with
                // ClassCastException rather than IllegalArgumentException.
                __contacts =
                        bundle.getParcelableArray("contacts")?.map { it as Contacts }?.toTypedArray()
                if (__contacts == null) {
                    throw IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue")
            }
            return InviteContactEditFragmentArgs(__contacts)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InviteContactEditFragmentArgs {
            val __contacts : Array<Contacts>?
            if (savedStateHandle.contains("contacts")) {
                __contacts =
                        savedStateHandle.get<Array<Parcelable>?>("contacts")?.map { it as Contacts }?.toTypedArray()
                if (__contacts == null) {
                    throw IllegalArgumentException("Argument \"contacts\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contacts\" is missing and does not have an android:defaultValue")
            }
            return InviteContactEditFragmentArgs(__contacts)
        }
    }
}
