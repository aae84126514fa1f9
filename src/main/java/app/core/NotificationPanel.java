package app.core;

/**
 * A panel of notifications: those of the default group, or those of the app that the selection
 * names. host holds the notification settings the items are dismissed with.
 */
public final class NotificationPanel {
    public final NotificationAccessState host;
    public final Selection selection;
    public final Object defaultGroup;

    public NotificationPanel(NotificationAccessState host, Selection selection, Object defaultGroup) {
        this.host = host;
        this.selection = selection;
        this.defaultGroup = defaultGroup;
    }

    /** What the panel shows: the default group when editDialog is null. */
    public static final class Selection {
        public final AppEditDialog editDialog;

        public Selection(AppEditDialog editDialog) {
            this.editDialog = editDialog;
        }
    }
}
