package app.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * The user's account as the program's start refreshes it: the refresh runs in scope, and
 * lastRefresh is when it last ran (0 until then).
 */
public final class AccountSync {
    public final CoroutineScope scope;
    public volatile long lastRefresh;

    public AccountSync(CoroutineScope scope) {
        this.scope = scope;
    }
}
