/*
 * Holds one state flow that starts as null until a value is set.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Owns one observable state. */
public final class StateOwner {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
