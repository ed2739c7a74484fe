/*
 * Address repository that pairs remote API calls with a local key-value store. The remote calls
 * parse their bodies with lenient Moshi adapters, copy a parsed AddressResponse into the local
 * data source one setter at a time, and wrap the outcome in Result. saveAddress and updateAddress
 * are channelFlows that send Loading first and then one terminal result.
 * getAddressSharedPreferences reads the stored fields back as a single Address. In this class the
 * local store is written only after a response parses, so it holds the last address that parsed.
 */
package com.solrirex.flikshop.data.repository.address

import com.solrirex.flikshop.data.local.address.AddressLocalDataSource
import com.solrirex.flikshop.data.model.address.Address
import com.solrirex.flikshop.data.model.address.AddressResponse
import com.solrirex.flikshop.data.model.address.SaveReturnAddressRequest
import com.solrirex.flikshop.data.model.address.UpdateAddress
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.remote.address.AddressRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine

class AddressRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val addressRemoteDataSource: AddressRemoteDataSource,
    private val addressLocalDataSource: AddressLocalDataSource
): AddressRepository {

    override suspend fun getAddress(): Result<*> {
        val response = addressRemoteDataSource.getAddress()
        // Success needs both isSuccessful and exactly 200. Any other 2xx, such as 204, falls
        // through to the final branch.
        return if (response.isSuccessful && response.code() == 200){
            val jsonAdapter = moshi.adapter(AddressResponse::class.java).lenient()
            val body = response.body()
            val parsed: AddressResponse? = if (body != null) {
                try {
                    // fromJsonValue converts the already-decoded body object into AddressResponse.
                    // Only JsonDataException is caught and turned into null; other exceptions
                    // propagate to the caller.
                    jsonAdapter.fromJsonValue(body)
                }catch (exception: JsonDataException){
                    exception.printStackTrace()
                    null
                }
            } else null
            val addressResponse: AddressResponse = parsed
                ?: return Result.Error(Exception("Address response is empty or invalid"))
            // The state is stored twice, by name and by id, so both can be read back separately by
            // getAddressSharedPreferences.
            addressLocalDataSource.apply {
                setAddressId(addressResponse.id)
                setAddressName(addressResponse.name)
                setCity(addressResponse.city)
                setState(addressResponse.state.name)
                setStateId(addressResponse.state.id)
                setStreetAddress(addressResponse.street)
                setZipCode(addressResponse.postalCode)
            }
            Result.Success(addressResponse)
        } else if (response.code() == 400 || response.code() == 401 || response.code() == 409) {
            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            // string() consumes the OkHttp response body, so the error body can be read only once.
            val errorBody = response.errorBody()?.string()
            val errorResponse: ErrorRegisterResponse? = if (errorBody != null) {
                try {
                    adapter.fromJson(errorBody)
                }catch (exception: JsonDataException){
                    exception.printStackTrace()
                    null
                }
            } else null
            val exception = Exception(errorResponse?.error)
            Result.Error(exception)
        } else {
            // Every other status, for example 500 or 204, yields Success(null), so callers must
            // accept null data.
            Result.Success(null)
        }
    }

    override suspend fun saveAddress(
        saveReturnAddressRequest: SaveReturnAddressRequest
    ): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        // The id!! throws after Loading has already been sent. That exception cancels the flow
        // instead of producing a Result.Error.
        val response = addressRemoteDataSource.saveAddress(
            saveReturnAddressRequest.id!!,
            saveReturnAddressRequest
        )
        if (response.isSuccessful && response.code() == 204) {
            // A 204 has no body, so the address is fetched again to refresh the local store. If
            // the refetch fails or does not parse, the store keeps its old values and
            // Success(true) is still sent.
            val addressResponse = addressRemoteDataSource.getAddress()
            val jsonAdapter = moshi.adapter(AddressResponse::class.java).lenient()
            val body = addressResponse.body()
            val parsed: AddressResponse? = if (addressResponse.isSuccessful && body != null) {
                try {
                    jsonAdapter.fromJsonValue(body)
                } catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            } else null
            val addressModel: AddressResponse? = parsed
            if (addressModel != null) addressLocalDataSource.apply {
                setAddressId(addressModel.id)
                setAddressName(addressModel.name)
                setCity(addressModel.city)
                setState(addressModel.state.name)
                setStateId(addressModel.state.id)
                setStreetAddress(addressModel.street)
                setZipCode(addressModel.postalCode)
            }
            trySend(Result.Success(true))
        } else {
            // Unlike getAddress, every response that is not a successful 204 takes this error-body
            // path.
            val adapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            val errorBody = response.errorBody()?.string()
            val errorResponse: ErrorRegisterResponse? = if (errorBody != null) {
                try {
                    adapter.fromJson(errorBody)
                }catch (exception: JsonDataException){
                    exception.printStackTrace()
                    null
                }
            } else null
            val exception = Exception(errorResponse?.error)
            trySend(Result.Error(exception))
        }
        // Keeps the flow open after the final send until the collector cancels.
        awaitClose()
    }

    /**
     * This flow has no awaitClose, so the channel closes and the flow completes once the block
     * returns after its terminal send.
     */
    override suspend fun updateAddress(address: UpdateAddress): Flow<Result<*>> = channelFlow {
        trySend(Result.Loading)
        val response = addressRemoteDataSource.updateAddress(address)
        // Only 201 counts as success here. A 200 takes the error branch.
        if (response.isSuccessful && response.code() == 201) {
            val jsonAdapter = moshi.adapter(AddressResponse::class.java).lenient()
            val body = response.body()
            val parsed: AddressResponse? = if (body != null) {
                try {
                    jsonAdapter.fromJsonValue(body)
                }catch (exception: JsonDataException) {
                    exception.printStackTrace()
                    null
                }
            } else null
            val addressResponse: AddressResponse = parsed ?: run {
                trySend(Result.Error(Exception("Address response is empty or invalid")))
                // return@channelFlow ends the producer right after the error is sent, which
                // completes the flow before any setter runs.
                return@channelFlow
            }
            addressLocalDataSource.apply {
                setAddressId(addressResponse.id)
                setAddressName(addressResponse.name)
                setCity(addressResponse.city)
                setState(addressResponse.state.name)
                setStateId(addressResponse.state.id)
                setStreetAddress(addressResponse.street)
                setZipCode(addressResponse.postalCode)
            }
            trySend(Result.Success(addressResponse))
        } else {
            // The error uses the HTTP status message, not the parsed error body used by the other
            // two methods.
            val exception = Exception(response.message())
            trySend(Result.Error(exception))
        }
    }

    override suspend fun getAddressSharedPreferences(): Flow<Result<Address>> {
        return addressLocalDataSource.run {
            // With seven flows, combine uses its array overload, so the lambda receives an Array
            // that is destructured with the component6 and component7 extensions below. It emits
            // only after all seven flows have emitted, then again on each change. Each cast throws
            // ClassCastException if a flow yields a different type.
            combine(
                getAddressId(),
                getAddressName(),
                getCity(),
                getState(),
                getStateId(),
                getStreetAddress(),
                getZipCode()
            ) { (addressId,
                    addressName,
                    city,
                    state,
                    stateId,
                    streetAddress,
                    zipCode) ->
                Result.Success(
                    Address(
                        addressId as Int?,
                        addressName as String?,
                        city as String?,
                        state as String?,
                        stateId as Int?,
                        streetAddress as String?,
                        0,
                        zipCode = zipCode as String?
                    )
                )
            }
        }
    }

    // The standard library only destructures arrays up to five components.
    operator fun <T> Array<T>.component6(): T = this[5]

    /**
     * Index 6 is the seventh combined flow, getZipCode, whose value is passed to Address as the
     * named zipCode argument.
     */
    operator fun <T> Array<T>.component7(): T = this[6]
}
