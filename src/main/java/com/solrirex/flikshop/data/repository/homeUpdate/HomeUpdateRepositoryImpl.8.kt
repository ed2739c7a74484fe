package com.solrirex.flikshop.data.repository.homeUpdate

import com.solrirex.flikshop.data.model.error.ErrorRegisterResponse
import com.solrirex.flikshop.data.model.subscriptionOption.AngelRequest
import com.solrirex.flikshop.data.model.subscriptionOption.AngelResponse
import com.solrirex.flikshop.data.model.subscriptionOption.OrderAngelRequest
import com.solrirex.flikshop.data.remote.homeUpdateRemote.HomeUpdateRemoteDataSource
import com.solrirex.flikshop.result.Result
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Each call returns a flow that emits Loading, then at most one Success or Error, and stays open
 * until the collector cancels it.
 */
class HomeUpdateRepositoryImpl constructor(val homeUpdateRemoteDataSource: HomeUpdateRemoteDataSource) : HomeUpdateRepository {
 override suspend fun orderAngelRequest(request: AngelRequest): Flow<Result<AngelResponse?>>  = channelFlow {
  // Loading is sent before the network call so collectors can show progress while it runs.
  trySend(Result.Loading)
  val orderAngelRequestCallback = homeUpdateRemoteDataSource.orderAngelRequest(request)
  val orderAngelRequestJsonAdapter: JsonAdapter<AngelResponse> =
   moshi.adapter(AngelResponse::class.java).lenient()
  // This parses before the status check, and body() is null for non-2xx responses, so data stays
  // null on those paths. A body that doesn't fit AngelResponse becomes null, so a 201 can still
  // yield Success(null).
  val data = orderAngelRequestCallback.body()?.let {
    try {
      val value = orderAngelRequestJsonAdapter.fromJsonValue(it)
      value
     } catch (e: JsonDataException) {
      e.printStackTrace()
      null
     }
   }


  // Only exactly 201 counts as success. Other 2xx codes, and error codes other than 400, 401, 409
  // and 500, send nothing after Loading.
  if (orderAngelRequestCallback.isSuccessful && orderAngelRequestCallback.code() == 201) {
   channel.trySend(Result.Success(data))
   }else if(orderAngelRequestCallback.code() == 500 || orderAngelRequestCallback.code() == 400 ||
   orderAngelRequestCallback.code()==401 || orderAngelRequestCallback.code()==409){
 val ErrorRegisterResponseAdapter: JsonAdapter<ErrorRegisterResponse> =
 moshi.adapter(ErrorRegisterResponse::class.java).lenient()
 // The error body can be read as a string only once, and the message comes from its error field.
 val data = orderAngelRequestCallback.errorBody()?.string()?.let {
   try {
    val value = ErrorRegisterResponseAdapter.fromJson(it)
    value
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
 }
 channel.trySend(Result.Error(java.lang.Exception(data!!.error)))
}
  // awaitClose stops the channelFlow from completing after its single result, so the flow ends
  // only when collection is cancelled.
  awaitClose { }
 }

 override suspend fun orderAngel(request: OrderAngelRequest): Flow<Result<AngelResponse?>> = channelFlow {
  trySend(Result.Loading)
  val orderAngelCallback = homeUpdateRemoteDataSource.orderAngel(request)
  val orderAngelJsonAdapter: JsonAdapter<AngelResponse> =
   moshi.adapter(AngelResponse::class.java).lenient()
  val data = orderAngelCallback.body()?.let {
   try {
    val value = orderAngelJsonAdapter.fromJsonValue(it)
    value
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  if (orderAngelCallback.isSuccessful && orderAngelCallback.code() == 201) {
   channel.trySend(Result.Success(data))
  }else if(orderAngelCallback.code() == 500 || orderAngelCallback.code() == 400 ||
   orderAngelCallback.code()==401 || orderAngelCallback.code()==409){
   val ErrorRegisterResponseAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = orderAngelCallback.errorBody()?.string()?.let {
    try {
     val value = ErrorRegisterResponseAdapter.fromJson(it)
     value
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data!!.error)))
  }
  awaitClose { }
 }

 override suspend fun orderHistoryNew(pageNumber: Int): Flow<Result<List<*>?>> = channelFlow {
  trySend(Result.Loading)
  val orderHistoryNewCallback = homeUpdateRemoteDataSource.orderHistoryNew(pageNumber)
  // The raw List class leaves elements untyped, so items come back as generic JSON values rather
  // than a model class.
  val orderHistoryNewJsonAdapter: JsonAdapter<List<*>> =
   moshi.adapter<List<*>>(
    List::class.java
   ).lenient()
  val data = orderHistoryNewCallback.body()?.let {
   try {
    val value = orderHistoryNewJsonAdapter.fromJsonValue(it)
    value
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  // History requires exactly 200, unlike the 201 the order calls expect.
  if (orderHistoryNewCallback.isSuccessful && orderHistoryNewCallback.code() == 200) {
   channel.trySend(Result.Success(data))
  }else if(orderHistoryNewCallback.code() == 500 || orderHistoryNewCallback.code() == 400 ||
   orderHistoryNewCallback.code()==401 || orderHistoryNewCallback.code()==409){
   val ErrorRegisterResponseAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = orderHistoryNewCallback.errorBody()?.string()?.let {
    try {
     val value = ErrorRegisterResponseAdapter.fromJson(it)
     value
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data!!.error)))
  }
  awaitClose { }
 }

 override suspend fun orderHistoryCount(): Flow<Result<Int?>> = channelFlow {
  trySend(Result.Loading)
  val orderHistoryCountCallback = homeUpdateRemoteDataSource.orderHistoryCount()
  // javaObjectType gives the boxed Integer, whereas Int::class.java would be the primitive int
  // type.
  val orderHistoryCountJsonAdapter: JsonAdapter<Int> =
   moshi.adapter<Int>(Int::class.javaObjectType).lenient()
  val data =  orderHistoryCountCallback.body()?.let {
   try {
    val value = orderHistoryCountJsonAdapter.fromJsonValue(it)
    value
   } catch (e: JsonDataException) {
    e.printStackTrace()
    null
   }
  }


  if (orderHistoryCountCallback.isSuccessful && orderHistoryCountCallback.code() == 200) {
   channel.trySend(Result.Success(data))
  }else if(orderHistoryCountCallback.code() == 500 || orderHistoryCountCallback.code() == 400 ||
   orderHistoryCountCallback.code()==401 || orderHistoryCountCallback.code()==409){
   val ErrorRegisterResponseAdapter: JsonAdapter<ErrorRegisterResponse> =
    moshi.adapter(ErrorRegisterResponse::class.java).lenient()
   val data = orderHistoryCountCallback.errorBody()?.string()?.let {
    try {
     val value = ErrorRegisterResponseAdapter.fromJson(it)
     value
    } catch (e: JsonDataException) {
     e.printStackTrace()
     null
    }
   }
   channel.trySend(Result.Error(java.lang.Exception(data!!.error)))
  }
  awaitClose { }
 }

}
