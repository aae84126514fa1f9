/*
 * A two-mode coroutine body over a shared SettingsHolder, where the mode comes from label. Mode 0
 * copies the holder's value source into its state. Any other mode turns notification batching off
 * when batching is on, no apps are selected and silent notifications are not batched. invoke
 * builds a fresh instance through create, runs invokeSuspend on it with the unit marker, and
 * always returns the unit marker.
 */
package app.core;

import android.content.SharedPreferences;

public final class NotificationBatchingCoroutine extends SuspendLambda implements SuspendBlock {

    /**
     * Picks the body: 0 runs the state copy, and any other value runs the batching check; create
     * turns every non-zero label into 1.
     */
    public final int label;
    public final SettingsHolder settings;

    public NotificationBatchingCoroutine(SettingsHolder settings, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.label;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        // The first argument is only cast to the receiver type each mode expects; create ignores
        // it, and invokeSuspend's result is dropped.
        switch (i) {
            case 0: {
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) object;
                Continuation continuation = (Continuation) object2;
                NotificationBatchingCoroutine notificationBatchingCoroutine =
                        (NotificationBatchingCoroutine) create(continuation, coroutineScope3);
                notificationBatchingCoroutine.invokeSuspend(unitMarker);
                return unitMarker;
            }
            default: {
                SettingsScope settingsScope = (SettingsScope) object;
                Continuation continuation = (Continuation) object2;
                NotificationBatchingCoroutine notificationBatchingCoroutine =
                        (NotificationBatchingCoroutine) create(continuation, settingsScope);
                notificationBatchingCoroutine.invokeSuspend(unitMarker);
                return unitMarker;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        SettingsHolder settingsHolder = this.settings;
        switch (i) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                ValueStateOps.setValue(settingsHolder.state, settingsHolder.valueSource.value());
                return unitMarker;
            }
            default: {
                ResultUtils.throwOnFailure(obj);
                SharedPreferences sharedPreferences = settingsHolder.prefs;
                // Batching is cleared only when all three hold, e.g. enabled, an empty selection
                // and silent batching off; if any one differs, nothing is written or scheduled.
                boolean batchingEnabled = sharedPreferences.getBoolean("dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
                // The selection is cast to AppSelectionHolder to reach its selected items.
                boolean selectionEmpty = ((AppSelectionHolder) settingsHolder.appSelection).selected.items.isEmpty();
                boolean settingsBoolValue2 = sharedPreferences.getBoolean("dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
                if (batchingEnabled && selectionEmpty && !settingsBoolValue2) {
                    PreferencesUtils.putBoolean(sharedPreferences, "dralalio.launcher.key.NOTIFICATION_BATCHING_ENABLED", false);
                    // The task is scheduled on the shared state only after the preference is
                    // already false.
                    ValueStateOps.schedule(settingsHolder.state, new DbTaskDispatcher(15));
                }
                return unitMarker;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        int i = this.label;
        SettingsHolder settingsHolder = this.settings;
        // Each call returns a new instance bound to the same holder, so invoke never reuses the
        // receiving object.
        switch (i) {
            case 0:
                return new NotificationBatchingCoroutine(settingsHolder, continuation, 0);
            default:
                return new NotificationBatchingCoroutine(settingsHolder, continuation, 1);
        }
    }
}
