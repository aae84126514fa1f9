package app.core;

import android.os.HandlerThread;

/**
 * Makes a new thread for an asynchronous codec of a track type: kind 0 the thread its callbacks
 * arrive on, kind 1 the thread that queues its input.
 */
public final class HandlerThreadSupplier {
    public final int trackType;
    public final int kind;

    public HandlerThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        String role = kind == 0 ? "MediaCodecAsyncAdapter:" : "MediaCodecQueueingThread:";
        return new HandlerThread(role + MediaUtil.getTrackTypeString(trackType));
    }
}
