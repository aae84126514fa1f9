package app.core;

/**
 * The settings as the notification panels see them: the panels registered in changeListeners are
 * told when an entry's notifications change.
 */
public class SettingsPreferencesImpl extends SettingsPreferences {
    public final ListenerList2 changeListeners = new ListenerList2();

    public final void notifyNotificationChanged(LinkEntry key, NotificationChange change, boolean update) {
        changeListeners.forEachListener(listener -> {
            ((NotificationPanelListener) listener).onNotificationChanged(key, change, update);
            return null;
        });
    }
}
