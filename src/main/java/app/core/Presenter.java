package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Presents a screen's state; its work runs in its scope. */
public abstract class Presenter {
    public final CoroutineScope scope;

    public Presenter(CoroutineScope scope) {
        this.scope = scope;
    }

    /** Called when a screen it started returned RESULT_OK. */
    public abstract void onResultOk();
}
