/*
 * Defers a read of a notification's extras until provide is called; only kind 20 has a read, and
 * any other kind throws.
 */
package app.core;

import android.os.Bundle;

/** Reads from a notification's extras; kind 20 is the messaging user. */
public final class BundleLambda implements ValueProvider {
    public final int kind;
    public final Bundle extras;

    public BundleLambda(int kind, Bundle extras) {
        this.kind = kind;
        this.extras = extras;
    }

    @Override
    public Object provide() {
        if (kind == 20) {
            return NotificationDataBuilder.getMessagingUser(extras);
        }
        // Kinds other than 20 fail here rather than returning null.
        throw new IllegalArgumentException("No bundle read of kind " + kind);
    }
}
