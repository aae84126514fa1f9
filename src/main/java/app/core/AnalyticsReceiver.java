package app.core;

import android.os.Bundle;

/** Receives analytics events, each a name with its parameters. */
public interface AnalyticsReceiver {
    void logEvent(Bundle params, String name);
}
