/*
 * Sends each emitted value into the channel tagged with this collector's attemptCount, then yields
 * so other coroutines can run before the next emit.
 */
package app.core

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class RetryAttempt(
	private val channel: Channel<IndexedValue<Any?>>,
	private val attemptCount: Int,
): FlowCollector<Any?> {
	override suspend fun emit(result: Any?) {
		channel.send(IndexedValue(attemptCount, result))
		yield()
	}
}
