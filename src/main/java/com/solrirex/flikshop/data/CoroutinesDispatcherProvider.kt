/*
 * Groups the four coroutine dispatchers for injection; the injectable no-argument constructor
 * supplies the standard Dispatchers, while the primary constructor accepts any others.
 */
package com.solrirex.flikshop.data

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(
	val main: CoroutineDispatcher,
	val default: CoroutineDispatcher,
	val io: CoroutineDispatcher,
	val unconfined: CoroutineDispatcher
)
{
	@Inject
	constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO, Dispatchers.Unconfined)
}
