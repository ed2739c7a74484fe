/*
 * Backs each address field with the matching PreferenceStorage property. Getters return that
 * storage's observe Flow, and setters assign the property directly, so this class holds no state
 * of its own. No field is combined or validated: state and stateId, for example, are stored
 * independently and can disagree unless callers set both.
 */
package com.solrirex.flikshop.data.local.address

import com.solrirex.flikshop.data.pref.PreferenceStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddressLocalDataSourceImpl @Inject constructor(
    private val preferenceStorage: PreferenceStorage
) : AddressLocalDataSource {

    override fun getAddressId(): Flow<Int?> {
        return preferenceStorage.observeAddressId()
    }

    /**
     * Null is assigned as is; what the storage does with a null value is decided inside
     * PreferenceStorage, not here.
     */
    override fun setAddressId(id: Int?) {
        preferenceStorage.addressId = id
    }

    override fun getAddressName(): Flow<String?> {
        return preferenceStorage.observeAddressName()
    }

    override fun setAddressName(addressName: String?) {
        preferenceStorage.addressName = addressName
    }

    override fun getCity(): Flow<String?> {
        return preferenceStorage.observeCity()
    }

    override fun setCity(city: String?) {
        preferenceStorage.city = city
    }

    override fun getState(): Flow<String?> {
        return preferenceStorage.observeState()
    }

    override fun setState(state: String?) {
        preferenceStorage.state = state
    }

    override fun getStateId(): Flow<Int?> {
        return preferenceStorage.observeStateId()
    }

    override fun setStateId(stateId: Int?) {
        preferenceStorage.stateId = stateId
    }

    override fun getStreetAddress(): Flow<String?> {
        return preferenceStorage.observeStreetAddress()
    }

    override fun setStreetAddress(streetAddress: String?) {
        preferenceStorage.streetAddress = streetAddress
    }

    override fun getZipCode(): Flow<String?> {
        return preferenceStorage.observeZipCode()
    }

    override fun setZipCode(zipCode: String?) {
        preferenceStorage.zipCode = zipCode
    }
}
