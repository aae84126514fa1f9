package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a request to apply the global state changes is already queued. */
public final class SnapshotApplyFlag {
    public static final AtomicBoolean queued = new AtomicBoolean();

    private SnapshotApplyFlag() {
    }
}
