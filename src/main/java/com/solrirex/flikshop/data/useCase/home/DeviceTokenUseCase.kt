/*
 * Extends SuspendUseCase rather than FlowUseCase, so it returns no Result flow and its parameter
 * is a non-null String.
 */
package com.solrirex.flikshop.data.useCase.home

import com.solrirex.flikshop.data.CoroutinesDispatcherProvider
import com.solrirex.flikshop.data.repository.home.HomeRepository
import com.solrirex.flikshop.data.useCase.SuspendUseCase
import javax.inject.Inject

/**
 * Sends the device's push token. Callers invoke it without collecting, so the token goes out as
 * soon as the use case is invoked.
 */
class DeviceTokenUseCase @Inject constructor(
    private val homeRepository: HomeRepository,
    dispatcherProvider: CoroutinesDispatcherProvider
) : SuspendUseCase<String, Unit>(dispatcherProvider.io) {

    /**
     * Whatever sendDeviceToken returns is thrown away, since execute yields Unit. An empty token
     * string is passed on as it is.
     */
    override suspend fun execute(parameters: String) {
        homeRepository.sendDeviceToken(parameters)
    }
}
