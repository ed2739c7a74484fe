/*
 * Declares an address kept as seven separate values, each read as a Flow of nullable values and
 * written through a non-suspending setter that also accepts null.
 */
package com.solrirex.flikshop.data.local.address

import kotlinx.coroutines.flow.Flow

interface AddressLocalDataSource {
    fun getAddressId(): Flow<Int?>

    fun setAddressId(id: Int?)

    fun getAddressName(): Flow<String?>

    fun setAddressName(addressName: String?)

    fun getCity(): Flow<String?>

    fun setCity(city: String?)

    fun getState(): Flow<String?>

    fun setState(state: String?)

    fun getStateId(): Flow<Int?>

    fun setStateId(stateId: Int?)

    fun getStreetAddress(): Flow<String?>

    fun setStreetAddress(streetAddress: String?)

    fun getZipCode(): Flow<String?>

    fun setZipCode(zipCode: String?)
}
