package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Observable values. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** A new observable value that starts at the one given. */
    public static MutableStateFlow<Object> stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
