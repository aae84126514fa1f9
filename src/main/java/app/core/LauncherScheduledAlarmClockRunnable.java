package app.core;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import kotlinx.coroutines.Dispatchers;

/**
 * Follows the next alarm clock set on the device: nextAlarmClock is its trigger time in epoch
 * milliseconds (0 when none is set), as last fetched. Once registered, each change of the next
 * alarm clock is fetched again while the broadcast is held open.
 */
public final class LauncherScheduledAlarmClockRunnable implements Runnable {
    public final Context context;
    public final SharedPreferences preferences;
    public long nextAlarmClock;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PendingResult pendingResult = goAsync();
            CoroutineLauncher.launch(Dispatchers.getDefault(), null, null,
                    new LauncherSuspendTask(LauncherScheduledAlarmClockRunnable.this, pendingResult, null, 3), 2);
        }
    };

    public LauncherScheduledAlarmClockRunnable(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /** Starts following changes of the next alarm clock. */
    public void register() {
        context.registerReceiver(receiver, new IntentFilter(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED));
    }

    /** The next alarm clock's trigger time, or 0; answers at once (continuation is the caller's, unused). */
    public Object fetchNextAlarmClock(Object continuation) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        AlarmManager.AlarmClockInfo info = alarmManager != null ? alarmManager.getNextAlarmClock() : null;
        return info != null ? info.getTriggerTime() : 0L;
    }

    @Override
    public void run() {
        nextAlarmClock = (Long) fetchNextAlarmClock(null);
    }
}
