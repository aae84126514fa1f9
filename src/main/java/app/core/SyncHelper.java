package app.core;

/** Ties a sync to the state it reads from. */
public final class SyncHelper {
    private SyncHelper() {
    }

    /** Makes the sync see the target's current items. */
    public static void bind(SyncContext context, SharedState target) {
        context.items.setValue(target.state.getValue());
    }
}
