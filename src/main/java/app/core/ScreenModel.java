package app.core;

import kotlinx.coroutines.flow.Flow;

/**
 * A list screen fed by a query flow, in a launcher state, with the ids of the rows to keep
 * (none for a fresh list). flags keeps the option bits it was built with.
 */
public final class ScreenModel extends FlingHandler {
    public final Flow query;
    public final int[] ids;
    public final int flags;

    public ScreenModel(Flow query, LauncherState state, int[] ids, int flags) {
        super(state);
        this.query = query;
        this.ids = ids;
        this.flags = flags;
    }
}
