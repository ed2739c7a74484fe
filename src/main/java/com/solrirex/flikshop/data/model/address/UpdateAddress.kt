/*
 * Holds an address update in which all five fields are required and non-null.
 */
package com.solrirex.flikshop.data.model.address

data class UpdateAddress(

    var city: String,
    var name: String,
    var postalCode: String,
    var state: State,
    var street: String
)
