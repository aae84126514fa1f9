package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds whether the home list shows icon-pack icons; state carries a Boolean.
 */
public final class IconCacheImpl {
    public final MutableStateFlow<Boolean> state = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
