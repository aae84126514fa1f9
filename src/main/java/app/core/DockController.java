package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps the dock's visibility, which depends on the screen shown and whether it is expanded. */
public final class DockController {
    public final MutableStateFlow visibilityState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    public final Navigator navigator;
    public boolean expanded;
    public boolean isSuppressed;

    public DockController(Navigator navigator) {
        this.navigator = navigator;
    }

    public boolean isExpanded() {
        return this.expanded;
    }
}
