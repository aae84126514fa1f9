/*
 * Turns the system's screen broadcasts into calls on the single tracker given at construction.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Hands the screen broadcasts to the tracker: on (or unlocked) and off. */
public final class ScreenReceiver extends BroadcastReceiver {
    public final ScreenTimeTracker tracker;

    public ScreenReceiver(ScreenTimeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null action fails every equals check below and is ignored.
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            this.tracker.onScreenOff();
        } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action)) {
            // An unlock also counts as screen on, so one wake can call onScreenOn twice.
            this.tracker.onScreenOn();
        }
    }
}
