/*
 * Wraps another timeline and returns every window and period it fills in with isPlaceholder set to
 * true, so readers treat the content as provisional while all other fields still come from the
 * wrapped timeline.
 */
package app.core;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class FlaggingTimeline extends ForwardingTimeline {
    @Override
    public final Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final Timeline.Period getPeriod(int windowIndex, Timeline.Period period, boolean setIds) {
        super.getPeriod(windowIndex, period, setIds);
        period.isPlaceholder = true;
        return period;
    }

    public FlaggingTimeline(Timeline noopTimeline) {
        super(noopTimeline);
    }
}
