package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The model of an entry row: its state (a LoadingState while its check runs), its scope and check. */
public final class EntryModel {
    public final CoroutineScope scope;
    public Object state;
    /** The check a click on the entry runs: a suspend function whose outcome is the new state. */
    public kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<Object>, Object> check;

    public EntryModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
