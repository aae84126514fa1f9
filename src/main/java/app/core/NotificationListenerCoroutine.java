package app.core;

import dralalio.launcher.notification.NotificationListener;

/**
 * What follows a tap on the notification summary's enable or disable button (kind 4), once the
 * choice has been applied; what more it does with the listener is not known yet, so it changes
 * nothing and the button closes the sheet.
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
        return kotlin.Unit.INSTANCE;
    }
}
