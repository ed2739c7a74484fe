/*
 * Callback contract for handling save and delete actions on a recipient.
 */
package com.solrirex.flikshop.ui.address

import com.solrirex.flikshop.data.model.guestUser.Recipient

interface AddressEventListener {
    fun onSaveClicked(inmate: Recipient)
    fun onDeleteClicked(inmate: Recipient)
}
