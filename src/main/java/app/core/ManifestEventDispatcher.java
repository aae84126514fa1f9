/*
 * Adapts this code's LoadEventRecord to media3's EventDispatcher. Each method converts the record
 * with toLoadEventInfo and passes every other argument on unchanged and in the same order.
 */
package app.core;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

/** Reports manifest load events to the media source's listeners. */
public final class ManifestEventDispatcher {
    public final MediaSourceEventListener.EventDispatcher dispatcher;

    public ManifestEventDispatcher(MediaSourceEventListener.EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The media start and end times are in microseconds, as the Us suffix shows; retryCount is
     * passed through as given.
     */
    public void loadStarted(LoadEventRecord event, int dataType, int trackType, Format format, int selectionReason,
            Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs, int retryCount) {
        dispatcher.loadStarted(event.toLoadEventInfo(), dataType, trackType, format, selectionReason, selectionData,
                mediaStartTimeUs, mediaEndTimeUs, retryCount);
    }

    public void loadCompleted(LoadEventRecord event, int dataType, int trackType, Format format, int selectionReason,
            Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs) {
        dispatcher.loadCompleted(event.toLoadEventInfo(), dataType, trackType, format, selectionReason, selectionData,
                mediaStartTimeUs, mediaEndTimeUs);
    }

    /**
     * The error is handed to the listeners together with wasCanceled and is not thrown here.
     */
    public void loadError(LoadEventRecord event, int dataType, int trackType, Format format, int selectionReason,
            Object selectionData, long mediaStartTimeUs, long mediaEndTimeUs, IOException error, boolean wasCanceled) {
        dispatcher.loadError(event.toLoadEventInfo(), dataType, trackType, format, selectionReason, selectionData,
                mediaStartTimeUs, mediaEndTimeUs, error, wasCanceled);
    }

    /**
     * This short form passes no track, format or time details, only the record and the data type.
     */
    public void loadCanceled(LoadEventRecord event, int dataType) {
        dispatcher.loadCanceled(event.toLoadEventInfo(), dataType);
    }
}
