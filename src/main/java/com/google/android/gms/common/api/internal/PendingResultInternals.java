package com.google.android.gms.common.api.internal;

/**
 * Reaches BasePendingResult's package-private flag for app.core.ResultDispatcher2: whether a result
 * transform is running on this thread.
 */
public final class PendingResultInternals {
    private PendingResultInternals() {
    }

    public static Boolean transformRunning() {
        return (Boolean) BasePendingResult.zaa.get();
    }
}
