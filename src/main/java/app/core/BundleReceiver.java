package app.core;

import android.os.Bundle;

/**
 * Receives a bundle over a binder.
 */
public interface BundleReceiver {
    void sendBundle(Bundle bundle);
}
