/*
 * Declares payment method creation, which returns a Flow of Result with an open payload type.
 */
package com.solrirex.flikshop.data.repository.paymentMethod

import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.result.Result
import kotlinx.coroutines.flow.Flow

interface PaymentMethodRepository {

    suspend fun  createPaymentMethod(method: Method): Flow<Result<*>>

}
