package app.core;

import kotlinx.coroutines.CoroutineScope;

/** Takes lists of lines and handles each list in a block launched on its scope. */
public final class LineCollector {
    public final CoroutineScope scope;

    public LineCollector(CoroutineScope scope) {
        this.scope = scope;
    }
}
