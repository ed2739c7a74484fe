/*
 * Wraps the phone numbers an invite request carries, as a mutable list.
 */
package com.solrirex.flikshop.data.model.invite

data class InviteRequest(
    var phoneNumbers: MutableList<String>
)
