package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Carries status-bar requests from the touch handlers to the home screen (manager), and whether
 * a theme transition is running (transitionRunning).
 */
public final class StatusBarCommander {
    public final MutableSharedFlow<StatusBarAction> manager =
            SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);
    public final MutableStateFlow<Boolean> transitionRunning = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
