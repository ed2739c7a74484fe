/*
 * Keeps a local table of recipients in step with a remote recipients service, and reports each
 * operation as a flow of Result values. Each method first emits Loading and then makes the remote
 * call. If the call returns the expected status, the method fetches the full recipient list again
 * and decodes it with Moshi and then Gson into Recipient objects. It then replaces the stored rows
 * through the DAO's deleteAndInsert. Any other status is read as an ErrorRegisterResponse, and its
 * error text is emitted inside a Result.Error.
 */
package com.solrirex.flikshop.data.repository.recipients

import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.guestUser.Recipient
import com.solrirex.flikshop.data.remote.recipients.RecipientsRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class RecipientsRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val flikshopDatabase: FlikshopDatabase,
    private val recipientsRemoteDataSource: RecipientsRemoteDataSource
) :
    RecipientsRepository {
    /**
     * Emits Loading, then forwards each list that the DAO's getRecipients flow emits as a Success,
     * so the collector sees the stored rows rather than the raw response.
     */
    override suspend fun recipients(): Flow<Result<*>> = channelFlow {
        channel.trySend(Result.Loading)
        val response = recipientsRemoteDataSource.recipients()
        // Only status 200 counts as success here; any other code, including other 2xx codes, takes
        // the error branch.
        if (response.isSuccessful && response.code() == 200) {
            var responseObject: List<*>? = null

            // The adapter is untyped, so the elements come back as generic maps rather than
            // Recipient objects.
            val jsonAdapter = moshi.adapter(List::class.java).lenient()
            try {
                // A JsonDataException is only printed, which leaves responseObject null.
                response.body()?.let { responseObject = jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            // Round-trip through Gson to turn the untyped list into Recipient objects
            val json = Gson().toJson(responseObject)

            // The TypeToken keeps the element type at runtime so that Gson builds Recipient
            // instances. If responseObject is null, toJson yields "null" and fromJson returns
            // null, which leaves the table untouched.
            val listType = object : TypeToken<List<Recipient>>() {}.type
            val list: List<Recipient>? = Gson().fromJson(json, listType)

            val dao = flikshopDatabase.recipientsDao()
            if (list != null) dao.deleteAndInsert(list)

            // Collection suspends here for as long as the DAO flow keeps emitting, so the
            // awaitClose below is reached only when that flow completes.
            flikshopDatabase.recipientsDao().getRecipients().collect { it ->
                channel.trySend(Result.Success(it))
            }

        } else {
            // The error body is decoded as an ErrorRegisterResponse to pull out the server's error
            // text.
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var responseObject: ErrorRegisterResponse? = null
            try {
                // The errorBody string can be read only once, so it is parsed directly inside let.
                response.errorBody()?.string()?.let { responseObject = jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            // If there is no error body or it fails to parse, the Exception carries a null
            // message.
            channel.trySend(Result.Error(java.lang.Exception(responseObject?.error)))
        }
        // Keeps the channelFlow open until the collector cancels.
        awaitClose { }
    }

    /**
     * Expects status 201. The decoded body is used only as a non-null check before the list is
     * refreshed, and Success(true) is emitted on any 201 even when that decoding fails.
     */
    override suspend fun saveRecipients(recipient: Recipient): Flow<Result<*>> = channelFlow {
        channel.trySend(Result.Loading)
        val response = recipientsRemoteDataSource.saveRecipients(recipient)
        if (response.isSuccessful && response.code() == 201) {
            var responseObject: Recipient? = null

            val jsonAdapter = moshi.adapter(Recipient::class.java).lenient()
            try {
                response.body()?.let { responseObject = jsonAdapter.fromJsonValue(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }

            if (responseObject != null) {
                // This second request's status is not checked. A missing body leads to a null list
                // and no change to the table.
                val responseRecipients = recipientsRemoteDataSource.recipients()
                var responseRecipientsObject: List<*>? = null

                val jsonRecipientsAdapter = moshi.adapter(List::class.java).lenient()
                try {
                    responseRecipients.body()?.let {
                        responseRecipientsObject = jsonRecipientsAdapter.fromJsonValue(it)
                    }
                } catch (e: JsonDataException) {
                    e.printStackTrace()
                }
                // Round-trip through Gson to turn the untyped list into Recipient objects
                val json = Gson().toJson(responseRecipientsObject)

                val listType = object : TypeToken<List<Recipient>>() {}.type
                val list: List<Recipient>? = Gson().fromJson(json, listType)

                // The stored rows are replaced only after the server has returned the created
                // recipient, so the cache reflects the server's list rather than the local input.
                val dao = flikshopDatabase.recipientsDao()
                if (list != null) dao.deleteAndInsert(list)
            }

            channel.trySend(Result.Success(true))
        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var responseObject: ErrorRegisterResponse? = null
            try {
                response.errorBody()?.string()?.let { responseObject = jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            channel.trySend(Result.Error(java.lang.Exception(responseObject?.error)))
        }
        awaitClose { }
    }

    /**
     * Expects status 204. On success it refreshes the stored list from the server and emits
     * Success(true).
     */
    override suspend fun updateContact(recipient: Recipient): Flow<Result<*>> = channelFlow {
        channel.trySend(Result.Loading)
        // Requires a non-null id: a null id throws from !! before any request is sent.
        val response = recipientsRemoteDataSource.updateContact(recipient.id!!, recipient)

        if (response.isSuccessful && response.code() == 204) {
            val responseRecipients = recipientsRemoteDataSource.recipients()
            var responseRecipientsObject: List<*>? = null

            val jsonRecipientsAdapter = moshi.adapter(List::class.java).lenient()
            try {
                responseRecipients.body()?.let {
                    responseRecipientsObject = jsonRecipientsAdapter.fromJsonValue(it)
                }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            // Round-trip through Gson to turn the untyped list into Recipient objects
            val json = Gson().toJson(responseRecipientsObject)

            val listType = object : TypeToken<List<Recipient>>() {}.type
            val list: List<Recipient>? = Gson().fromJson(json, listType)

            val dao = flikshopDatabase.recipientsDao()
            if (list != null) dao.deleteAndInsert(list)

            // Emitted after the refresh, whether or not the refetched list was stored.
            channel.trySend(Result.Success(true))

        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var responseObject: ErrorRegisterResponse? = null
            try {
                response.errorBody()?.string()?.let { responseObject = jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }

            channel.trySend(Result.Error(java.lang.Exception(responseObject?.error)))
        }
    }

    /**
     * Deletes by inmateId and expects status 204. On success it refreshes the stored list, so the
     * removed recipient disappears from the table only if the server no longer returns it.
     */
    override suspend fun deleteRecipients(inmateId: Int): Flow<Result<*>> = channelFlow {
        channel.trySend(Result.Loading)
        val response = recipientsRemoteDataSource.deleteRecipients(inmateId)
        if (response.isSuccessful && response.code() == 204) {

            val responseRecipients = recipientsRemoteDataSource.recipients()
            var responseRecipientsObject: List<*>? = null

            val jsonRecipientsAdapter = moshi.adapter(List::class.java).lenient()
            try {
                responseRecipients.body()?.let {
                    responseRecipientsObject = jsonRecipientsAdapter.fromJsonValue(it)
                }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            // Round-trip through Gson to turn the untyped list into Recipient objects
            val json = Gson().toJson(responseRecipientsObject)

            val listType = object : TypeToken<List<Recipient>>() {}.type
            val list: List<Recipient>? = Gson().fromJson(json, listType)

            val dao = flikshopDatabase.recipientsDao()
            // A null list, for example from an unparseable body, skips the replacement but still
            // reports success.
            if (list != null) dao.deleteAndInsert(list)
            channel.trySend(Result.Success(true))

        } else {
            val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
            var responseObject: ErrorRegisterResponse? = null
            try {
                response.errorBody()?.string()?.let { responseObject = jsonAdapter.fromJson(it) }
            } catch (e: JsonDataException) {
                e.printStackTrace()
            }
            // The message comes from the server's error field, and is null when that field cannot
            // be read.
            channel.trySend(Result.Error(java.lang.Exception(responseObject?.error)))
        }
        awaitClose { }
    }

}
