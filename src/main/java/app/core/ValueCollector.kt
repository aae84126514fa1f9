package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the values a flow emits, whatever their type.
 */
interface ValueCollector : FlowCollector<Any?>
