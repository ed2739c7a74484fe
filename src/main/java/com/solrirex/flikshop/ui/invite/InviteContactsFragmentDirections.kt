/*
 * Builds the navigation action to the contact-edit screen. The private data class pairs the action
 * id with a Bundle that carries the contacts array under "contacts", the key
 * InviteContactEditFragmentArgs.fromBundle reads, and the companion factory is the only way to
 * create it.
 */
package com.solrirex.flikshop.ui.invite

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.Contacts

class InviteContactsFragmentDirections private constructor() {
    private data class ActionInviteContactsFragmentToInviteContactEditFragment(
        val contacts: Array<Contacts>
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_inviteContactsFragment_to_inviteContactEditFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelableArray("contacts", this.contacts)
                return result
            }
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun actionInviteContactsFragmentToInviteContactEditFragment(contacts: Array<Contacts>):
                NavDirections = ActionInviteContactsFragmentToInviteContactEditFragment(contacts)
    }
}
