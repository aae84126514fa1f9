package app.core;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * A scope picked by kind (kind 6 is the shared one ConfigConstants keeps), with the holder its
 * work reads items from. As an AnalyticsReceiver it keeps the events logged to it, oldest first,
 * each a bundle with the event's "name" and "params".
 */
public final class PurchaseScope implements AnalyticsReceiver {
    public final int kind;
    public Object holder;
    public final List<Bundle> events = new ArrayList<>();

    public PurchaseScope(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void logEvent(Bundle params, String name) {
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }
}
