/*
 * Plain string constants, each a key name for address book data.
 */
package com.solrirex.flikshop.ui.address

const val RECIPIENTS = "recipients"

const val ADDRESS_BOOK_BUTTON_NAME = "buttonName"

const val SELECTED_CONTACT = "selectedContact"

const val SELECTED_CONTACT_DATA = "selectedContactData"
