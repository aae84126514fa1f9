package app.core;

/**
 * Returns delegate results with every window and period marked as a placeholder.
 */
public final class FlaggingTimeline extends DelegatingTimeline {
    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Set after the super call so any value the delegate wrote here is replaced.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int windowIndex, TimelinePeriod period, boolean setIds) {
        super.getPeriod(windowIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    public FlaggingTimeline(ExtractorOptions noopTimeline) {
        super(noopTimeline);
    }
}
