/*
 * Creates a payment method by passing the given Method to PaymentMethodRepository and re-emitting
 * each result from its flow as a Result<Any>. The io dispatcher from the provider is handed to the
 * FlowUseCase base class.
 */
package com.solrirex.flikshop.data.useCase.paymentMethod

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.model.guestUser.Method
import com.solrirex.flikshop.data.repository.paymentMethod.PaymentMethodRepository
import com.solrirex.flikshop.data.useCase.FlowUseCase
import com.solrirex.flikshop.result.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class CreatePaymentMethodUseCase @Inject constructor(
    private val paymentRepository: PaymentMethodRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : FlowUseCase<Method, Any>(dispatcherProvider.io) {
    override suspend fun execute(parameters: Method?): Flow<Result<Any>> {
        // A null parameter throws NullPointerException before any flow exists. Loading and Error
        // pass through unchanged, and the Success cast is unchecked, so its payload is never
        // inspected.
        return paymentRepository.createPaymentMethod(parameters!!).map { result ->
            when (result) {
                is Result.Loading -> result
                is Result.Success -> result as Result.Success<Any>
                is Result.Error -> result
            }
        }
    }
}
