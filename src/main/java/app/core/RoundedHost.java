package app.core;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A host whose corner style can change; its outline reads the current {@link CornerStyle}.
 */
public final class RoundedHost {
    public final StateFlow style;

    public RoundedHost(StateFlow style) {
        this.style = style;
    }
}
