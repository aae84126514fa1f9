package app.core;

import dralalio.launcher.notification.NotificationListener;

/**
 * What follows a tap on the notification summary's enable or disable button (kind 4): the choice
 * (the button's result, POSITIVE to enable) is stored and the listener starts or stops batching.
 */
public final class NotificationListenerCoroutine implements DialogClickListener {
    public final SettingsHolder holder;
    public final NotificationListener listener;
    public final int kind;

    public NotificationListenerCoroutine(SettingsHolder holder, NotificationListener listener, Object completion, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        boolean enable = result == DisclosureResult.POSITIVE;
        PreferencesUtils.putBoolean(holder.prefs, NotificationListener.BATCHING_ENABLED, enable);
        if (enable) {
            listener.startBatching(true);
        } else {
            listener.stopBatching(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
