/*
 * Carries the optional recipient being edited into the new-recipient screen, converting it to and
 * from a Bundle or a SavedStateHandle under the single key "edit_recipient". Both writers check at
 * runtime whether Recipient is Parcelable or Serializable and store it in that form, leaving the
 * container empty if it is neither. Both readers return null when the key is absent and otherwise
 * cast the stored value back, so each writer pairs with the reader of the same container type.
 */
package com.solrirex.flikshop.ui.address

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solrirex.flikshop.data.model.guestUser.Recipient
import java.io.Serializable

data class NewRecipientFragmentArgs(
    val editRecipient: Recipient? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Recipient that implements both interfaces is stored as
        // Parcelable; a null editRecipient is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
            result.putParcelable("edit_recipient", this.editRecipient as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
            result.putSerializable("edit_recipient", this.editRecipient as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
            result.set("edit_recipient", this.editRecipient as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
            result.set("edit_recipient", this.editRecipient as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewRecipientFragmentArgs {
            // The bundle needs a class loader that can find the app's Recipient class before a
            // parceled value can be read back.
            bundle.classLoader = NewRecipientFragmentArgs::class.java.classLoader
            val __editRecipient : Recipient?
            if (bundle.containsKey("edit_recipient")) {
                if (Parcelable::class.java.isAssignableFrom(Recipient::class.java) ||
                    Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
                    __editRecipient = bundle.get("edit_recipient") as Recipient?
                } else {
                    throw UnsupportedOperationException(Recipient::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
            } else {
                __editRecipient = null
            }
            return NewRecipientFragmentArgs(__editRecipient)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewRecipientFragmentArgs {
            val __editRecipient : Recipient?
            if (savedStateHandle.contains("edit_recipient")) {
                if (Parcelable::class.java.isAssignableFrom(Recipient::class.java) ||
                    Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
                    __editRecipient = savedStateHandle.get<Recipient?>("edit_recipient")
                } else {
                    throw UnsupportedOperationException(Recipient::class.java.name + " must implement Parcelable" +
                            " or Serializable or must be an Enum.")
                }
            } else {
                __editRecipient = null
            }
            return NewRecipientFragmentArgs(__editRecipient)
        }
    }
}
