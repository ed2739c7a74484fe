/*
 * Declares one blocking call that returns a list of Contacts.
 */
package com.solrirex.flikshop.data.local

import com.solrirex.flikshop.data.model.Contacts

interface ContactsDataSource {
    fun fetchContacts(): List<Contacts>
}
