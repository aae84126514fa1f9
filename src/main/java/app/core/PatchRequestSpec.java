package app.core;

import java.util.function.Supplier;

/**
 * A change of the request under requestKey: it gets the keys keySetSource gives, and its bit
 * 0x1000 is set while the change is not applied.
 */
public final class PatchRequestSpec {
    public final RequestKey requestKey;
    public final Supplier<RequestKeySet> keySetSource;
    public final boolean applied;

    public PatchRequestSpec(RequestKey requestKey, Supplier<RequestKeySet> keySetSource, boolean applied) {
        this.requestKey = requestKey;
        this.keySetSource = keySetSource;
        this.applied = applied;
    }
}
