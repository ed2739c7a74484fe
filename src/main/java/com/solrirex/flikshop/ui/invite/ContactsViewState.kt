package com.solrirex.flikshop.ui.invite

import com.solrirex.flikshop.data.model.Contacts

/**
 * State of the phone contacts read for inviting. contacts and error stay null unless set; error
 * holds whatever InviteContactsViewModel takes from a failed result.
 */
data class ContactsViewState(
    var isLoading: Boolean,
    val contacts: List<Contacts>? = null,
    val error: Any? = null
)
