package app.core;

import kotlin.coroutines.CoroutineContext;

/** A coroutine scope over a context, under every scope name the app's blocks cast to. */
public final class AppCoroutineScope implements CoroutineScope3, WorkScope, TaskScope, ScopeHandle, AppScope,
        FlowScope, CoroutineScope2, CoroutineScopeHolder, BlockScope, ScopeOwner, ActionScope,
        AtAGlanceHost, BackgroundScope, ListeningScope {
    public final CoroutineContext context;

    public AppCoroutineScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
