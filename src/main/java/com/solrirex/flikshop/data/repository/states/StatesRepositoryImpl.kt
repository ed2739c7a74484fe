/*
 * Supplies states and facilities as channel flows that emit Loading first, then Success or Error.
 * States come from the database cache when it has rows; otherwise they come from the remote
 * source. The remote list body is converted with Moshi into plain values, turned into typed
 * objects with Gson, written to the database, and re-read from it. Facilities skip any cache check
 * and fetch remotely on every call before storing. Any non-200 response parses the error body into
 * an ErrorRegisterResponse and wraps its error text in an Exception.
 */
package com.solrirex.flikshop.data.repository.states

import com.solrirex.flikshop.data.db.FlikshopDatabase
import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.facilities.Facility
import com.solrirex.flikshop.data.model.states.State
import com.solrirex.flikshop.data.remote.states.StatesRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.Flow

class StatesRepositoryImpl @Inject constructor(
    val moshi: Moshi,
    private val statesRemoteDataSource: StatesRemoteDataSource,
    private val flikshopDatabase: FlikshopDatabase
) : StatesRepository {
    override suspend fun states(): Flow<Result<*>> {
        return channelFlow {
            // Loading is sent before the DAO flow is collected, so collectors always see it before
            // any data.
            trySend(Result.Loading)
            // Cached states are served directly; the network is queried only when the cache is empty.
            flikshopDatabase.statesDao().getStates().collect(){ cachedStates ->
                if (!cachedStates.isNullOrEmpty()) {
                    trySend(Result.Success(cachedStates))
                }
                else {
                    val result = statesRemoteDataSource.getStates()
                    when (result.code()) {
                        200 -> {
                            // The body is read as an untyped List with Moshi; a JsonDataException
                            // is caught and turns the data into null.
                            val jsonAdapter = moshi.adapter(List::class.java).lenient()
                            val data = result.body()?.let {
                                try {
                                    jsonAdapter.fromJsonValue(it)
                                } catch (e: JsonDataException) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            val gson = Gson()
                            // Gson round-trips the untyped list into State objects; null data
                            // serializes to "null", which fromJson returns as null, reaching the
                            // check below.
                            val json = gson.toJson(data)
                            val stateListType = object : TypeToken<List<State?>?>() {}.type
                            val states = gson.fromJson<List<State>>(json, stateListType)
                            if (states == null) {
                                trySend(Result.Error(Exception("Response body is missing or malformed")))
                                // return@collect ends only this emission's handling, and the outer
                                // cache collection keeps running.
                                return@collect
                            }
                            flikshopDatabase.statesDao().deleteAndInsertStates(states)
                            // This nested collect suspends the outer collector for as long as the
                            // stored-states flow keeps emitting.
                            flikshopDatabase.statesDao().getStates().collect { storedStates ->
                                trySend(Result.Success(storedStates))
                            }
                        }
                        // Every status other than 200 produces an Error.
                        else -> {
                            val jsonAdapter =
                                moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                            // A missing or unparseable error body leaves userResult null, so the
                            // Exception below carries a null message.
                            val jsonString = result.errorBody()?.string()
                            val userResult = jsonString?.let {
                                try {
                                    jsonAdapter.fromJson(it)
                                } catch (e: JsonDataException) {
                                    e.printStackTrace()
                                    null
                                }
                            }
                            trySend(Result.Error(Exception(userResult?.error)))
                        }
                    }
                }
            }
            // Reached only after the collection above ends; awaitClose then holds the channel open
            // until the collector cancels.
            awaitClose {

            }
        }

    }

    override suspend fun facilities(stateId: Int): Flow<Result<*>> {
        return channelFlow {
            trySend(Result.Loading)
            // This method has no cache lookup, so each call queries the remote source with the
            // given state id.
            val result = statesRemoteDataSource.getFacilities(stateId)
            when (result.code()) {
                200 -> {
                    val jsonAdapter = moshi.adapter(List::class.java).lenient()
                    val data = result.body()?.let {
                        try {
                            jsonAdapter.fromJsonValue(it)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                            null
                        }
                    }
                    val gson = Gson()
                    val json = gson.toJson(data)
                    val facilityListType = object : TypeToken<List<Facility?>?>() {}.type
                    val facilities = gson.fromJson<List<Facility>>(json, facilityListType)
                    // This takes the same null path as states: a missing or malformed body
                    // serializes to "null" and becomes an Error.
                    if (facilities == null) {
                        trySend(Result.Error(Exception("Response body is missing or malformed")))
                    } else {
                        flikshopDatabase.statesDao().deleteAndInsertFacilities(facilities)
                        // getFacilities() takes no state id, so the re-read emits whatever the
                        // facilities table holds after the insert.
                        flikshopDatabase.statesDao().getFacilities().collect(){
                            trySend(Result.Success(it))
                        }
                    }

                }
                else -> {
                    val jsonAdapter = moshi.adapter(ErrorRegisterResponse::class.java).lenient()
                    val jsonString = result.errorBody()?.string()
                    val userResult = jsonString?.let {
                        try {
                            jsonAdapter.fromJson(it)
                        } catch (e: JsonDataException) {
                            e.printStackTrace()
                            null
                        }
                    }

                    // If the error body could not be parsed, the Exception is built with a null
                    // message.
                    trySend(Result.Error(Exception(userResult?.error)
                    ))
                }
            }
            awaitClose {

            }
        }
    }
}
