package app.core;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * The reads of PreferenceStore3 that run on the IO dispatcher: kind 0 for readPrimary, 1 for
 * readSecondary. Each yields a copy of the store's preferences, so that the first read of the file
 * happens off the main thread and the caller holds values no later write changes.
 */
public final class PreferenceRead implements Function0<Object> {
    public final PreferenceStore3 store;
    public final kotlin.coroutines.Continuation completion;
    public final int kind;

    public PreferenceRead(PreferenceStore3 store, kotlin.coroutines.Continuation completion, int kind) {
        this.store = store;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new HashMap<>(store.prefs.getAll());
    }
}
