/*
 * Links a user id to a credit card and a type string.
 */
package com.solrirex.flikshop.data.model.guestUser

data class Method(var userId: Int, var creditCard: CreditCard, var type: String)
