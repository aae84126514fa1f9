package app.core;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;

/**
 * Follows the device configuration: each change (of the locale, for one) is told to the refresh
 * listeners, last first.
 */
public final class DefaultConfigSource implements ConfigSource {
    public final ListenerRegistry<RefreshListener> listeners = new ListenerRegistry<>();

    public DefaultConfigSource(Context context) {
        context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                refresh();
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    public void refresh() {
        ArrayList<RefreshListener> items = listeners.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            // The listeners refresh on the main thread without suspending, so no continuation waits.
            items.get(i).onRefresh(null);
        }
    }
}
