/*
 * Holds a return address to be saved; name, street, postalCode and state are required, while the
 * other fields may be null.
 */
package com.solrirex.flikshop.data.model.address

data class SaveReturnAddressRequest(
    var type:String?,
    var id:Int?,
    var sortOrder:Int?,
    var name:String,
    var identifier:String?,
    var street:String,
    var postalCode:String,
    var city:String?,
    var state:com.solrirex.flikshop.data.model.moe.State,
)
