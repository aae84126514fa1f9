package app.core;

import android.app.PendingIntent;

/** A begun sign-in: the pending intent that continues its flow. */
public final class SignInResult {
    public final PendingIntent pendingIntent;

    public SignInResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
