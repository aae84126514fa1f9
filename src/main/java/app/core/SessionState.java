package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The session of a screen controller: state is the coroutine scope, on the main thread, of the
 * work launched for it, for as long as the controller lives.
 */
public final class SessionState {
    public final ScreenController controller;
    public final CoroutineScope state;

    public SessionState(ScreenController controller) {
        this.controller = controller;
        this.state = CoroutineScopeKt.MainScope();
    }
}
