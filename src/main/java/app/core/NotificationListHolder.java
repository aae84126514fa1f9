package app.core;

/** Shows a list of notification rows with one configuration. */
public final class NotificationListHolder {
    public final ItemConfig config;

    public NotificationListHolder(ItemConfig config) {
        this.config = config;
    }
}
