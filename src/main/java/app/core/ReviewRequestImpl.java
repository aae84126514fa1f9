package app.core;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/** A review request: the intent that confirms the flow, or a no-op request that shows nothing. */
public final class ReviewRequestImpl implements ReviewRequest {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewRequestImpl(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }

    /** The store's review request, whose intent and no-op flag the library keeps to itself. */
    public static ReviewRequestImpl of(ReviewInfo info) {
        return new ReviewRequestImpl((PendingIntent) LibraryFields.read(info, "zza"), (Boolean) LibraryFields.read(info, "zzb"));
    }
}
