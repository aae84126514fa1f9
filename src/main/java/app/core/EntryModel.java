package app.core;

import kotlinx.coroutines.CoroutineScope;

/** The model of an entry row: its state (a LoadingState while its check runs) and its scope. */
public final class EntryModel {
    public final CoroutineScope scope;
    public Object state;

    public EntryModel(CoroutineScope scope) {
        this.scope = scope;
    }
}
