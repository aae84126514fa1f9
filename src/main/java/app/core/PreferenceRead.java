package app.core;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * The reads of PreferenceStore3 that run on the IO dispatcher: kind 0 for readPrimary, 1 for
 * readSecondary. Their own bodies are not in the tree; each yields a copy of the store's
 * preferences, read off the main thread.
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
