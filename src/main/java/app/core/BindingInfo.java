package app.core;

import kotlinx.coroutines.CoroutineScope;

/** A widget binding of the settings sheets, with the scope its work is launched in. */
public final class BindingInfo {
    public final CoroutineScope scope;

    public BindingInfo(CoroutineScope scope) {
        this.scope = scope;
    }
}
