/*
 * Builds the navigation action from the address book to the new recipient screen. An optional
 * Recipient travels in the arguments Bundle under "edit_recipient", and the companion factory lets
 * callers omit it for the create case.
 */
package com.solrirex.flikshop.ui.address

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.guestUser.Recipient

import java.io.Serializable

class AddressBookFragmentDirections private constructor() {
  private data class ActionAddressBookFragmentToNewRecipientFragment(
    val editRecipient: Recipient? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_addressBookFragment_to_newRecipientFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle method is chosen by which interface Recipient implements. If it implements
        // neither, the Bundle is returned empty. A null editRecipient is still stored as a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(Recipient::class.java)) {
          result.putParcelable("edit_recipient", this.editRecipient)
        } else if (Serializable::class.java.isAssignableFrom(Recipient::class.java)) {
          result.putSerializable("edit_recipient", this.editRecipient as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionAddressBookFragmentToNewRecipientFragment(editRecipient: Recipient? = null):
        NavDirections = ActionAddressBookFragmentToNewRecipientFragment(editRecipient)
  }
}
