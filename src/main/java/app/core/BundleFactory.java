package app.core;

import android.os.Bundle;

public final class BundleFactory {
    private BundleFactory() {
    }

    /** A billing result bundle for outcome; reason tells where the call failed, for the log. */
    public static Bundle createResultBundle(BillingOutcome outcome, int reason) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", outcome.responseCode);
        bundle.putString("DEBUG_MESSAGE", outcome.debugMessage);
        bundle.putInt("LOG_REASON", reason);
        return bundle;
    }
}
