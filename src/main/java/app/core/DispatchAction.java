/*
 * An action that hands a feed database and a stored request to one of two processors, chosen by
 * mode.
 */
package app.core;

public final class DispatchAction implements Action {
    public final int mode;
    public final FeedProcessors primary;
    public final FeedRequest secondary;
    public DispatchAction(FeedProcessors primary, FeedRequest secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }
    @Override
    public final Object invoke(Object database) {
        // Mode 0 runs the first processor, and every other value, negatives included, runs the
        // second. The argument must be a FeedDatabase or the cast throws.
        switch (mode) {
            case 0: {
                primary.first.process((FeedDatabase) database, secondary);
                return UnitMarker.INSTANCE;
            }
            default: {
                primary.second.processOther((FeedDatabase) database, secondary);
                return UnitMarker.INSTANCE;
            }
        }
    }
}
