package app.core;

import java.util.Collection;

import kotlin.Unit;

/** Applies batches of item changes to their targets. */
public final class ItemBatchUpdater {
    public static final Companion Companion = new Companion();

    /** Applies the changes to the target in one batch; answers at once (continuation is the caller's, unused). */
    public Object applyChanges(BatchTarget target, Collection<?> changes, Object continuation) {
        target.applyBatch(changes);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
