package app.core;

import android.app.PendingIntent;

/** A review request: the intent that confirms the flow, or a no-op request that shows nothing. */
public final class ReviewRequestImpl implements ReviewRequest {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewRequestImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
