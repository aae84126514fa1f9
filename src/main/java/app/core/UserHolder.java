package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The user's side of the launcher: the scope its work runs in. */
public final class UserHolder {
    public final CoroutineScope scope;

    public UserHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
