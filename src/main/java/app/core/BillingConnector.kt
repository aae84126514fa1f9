/*
 * Coordinates one billing connection attempt at a time: connect reports an existing connection,
 * joins an attempt still running, or starts awaitConnection in the given scope. It stores the new
 * attempt and passes its result to the callback.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * A helper class to connect to the billing service.
 */
class BillingConnector(private val context: BillingContext, private val scope: CoroutineScope, private val callback: BillingCallback) {

	companion object {
		private val connectTimeout = 4.seconds
	}

	private val channel = Channel<ReceivedMessage<Any?>>(Channel.UNLIMITED)
	private var connection: Deferred<ConnectionResult>?=null

	suspend fun connect(): Any? {
		if (context.isConnected) {
			return ConnectionResult.ALREADY_CONNECTED
		}
		// Share a connection attempt that is still in progress
		val existingConnection = connection
		// A finished attempt is not reused, so a failed result leads to a fresh attempt on the
		// next call.
		if (existingConnection != null && existingConnection.isActive) {
			return existingConnection.await()
		}

		val newConnection = scope.async {
			awaitConnection()
		}
		connection = newConnection

		// The callback runs once for each new attempt, not once for each caller that joins it.
		scope.launch {
			val result = newConnection.await()
			callback.onConnectionResult(result)
		}

		return newConnection.await()
	}

	suspend fun awaitConnection(): ConnectionResult {
		RetryHelper.retry(6, connectTimeout) {
			channel.receive()
		}
		// The result comes from context after the retries, not from any message received.
		val isConnected = context.isConnected
		Analytics.logEvent(
			if (isConnected) "billing_connection_successful" else "billing_connection_failed",
		)
		return if (isConnected) {
			ConnectionResult.NEWLY_CONNECTED
		} else {
			ConnectionResult.FAILED
		}
	}
}
