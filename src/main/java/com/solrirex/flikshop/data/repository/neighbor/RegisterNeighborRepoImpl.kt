/*
 * Registers a neighbor through the remote data source and reports progress as a Flow. It sends
 * Loading, then either Success with the decoded status field or Error with the HTTP status
 * message. The flow stays open after that outcome until the collector cancels.
 */
package com.solrirex.flikshop.data.repository.neighbor

import com.solrirex.flikshop.data.model.neighborhood.NeighborRegistration
import com.solrirex.flikshop.data.remote.neighbor.RegisterNeighborDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow

class RegisterNeighborRepoImpl @Inject constructor(
    val moshi: Moshi,
    private val loginRemoteDataSource: RegisterNeighborDataSource
) :
    RegisterNeighborRepo {

    override suspend fun registerNeighbor(registerRequest: NeighborRegistration) =
        channelFlow {
            // Loading goes out before the network call, so the collector can show progress while
            // the call runs. Nothing thrown by the call is caught here.
            trySend(Result.Loading)
            val response = loginRemoteDataSource.registerNeighbor(registerRequest)
            // Only 201 counts as success. Any other code, 2xx included, sends an Error.
            if (response.isSuccessful && response.code() == 201) {
                val loginAdapter = moshi.adapter(NeighborRegistration::class.java).lenient()
                // If the body cannot be mapped to NeighborRegistration, resBody stays null, so
                // Success is still sent, with a null status.
                val resBody = try {
                    response.body()?.let { loginAdapter.fromJsonValue(it) }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                    null
                }
                trySend(
                    Result.Success(resBody?.status)
                )
            } else {
                // Every other code produces an Error, and its message is the HTTP status message.
                trySend(Result.Error(java.lang.Exception(response.message())))
            }
            // Stops the flow from completing after its one result; collection ends only when the
            // collector cancels.
            awaitClose {  }
        }
}
