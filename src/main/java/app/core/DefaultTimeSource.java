package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;

/**
 * The device's clock as the clock texts follow it: currentTime moves on with each minute tick and
 * each change of the time or the time zone, and the tick listeners are told, last first.
 */
public final class DefaultTimeSource implements TimeSource {
    public Clock clock = Clock.systemDefaultZone();
    public LocalDateTime currentTime = LocalDateTime.now(clock);
    public final ListenerRegistry<TickListener> timeListeners = new ListenerRegistry<>();

    public DefaultTimeSource(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                    clock = Clock.systemDefaultZone();
                }
                tick();
            }
        };
        ContextCompat.registerReceiver(context.getApplicationContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void tick() {
        currentTime = LocalDateTime.now(clock);
        ArrayList<TickListener> listeners = timeListeners.items;
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).update();
        }
    }
}
