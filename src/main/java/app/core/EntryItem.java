package app.core;

/**
 * A notification's row in a panel's list: its title, text, messages and action chips, as the
 * notification binds them, expanded (its reply action is the panel's reply field).
 */
public final class EntryItem extends LaunchArgs {
    /** The popup's notification preview tile's view type. */
    public static final int TYPE = 62;

    public final NotificationEntry entry;

    public EntryItem(NotificationEntry entry) {
        super(TYPE, EntryKeys.keyOf(entry).hashCode());
        this.entry = entry;
        this.primary = entry;
    }

    @Override
    public void bind(ActionState holder) {
        if (!(holder instanceof NotificationPreviewTile)) {
            return;
        }
        NotificationItem item = (NotificationItem) entry;
        Scope registry = DimensionUtils.koin().getRootScope();
        item.bindView((IconSizeSettings) registry.get(ClassKeys.of(IconSizePreferences.class), null, null),
                (TextStyleSource) registry.get(ClassKeys.of(TextStyleSource.class), null, null),
                (SettingsPreferences) registry.get(ClassKeys.of(NotificationAccessState.class), null, null),
                item.getState(), ((NotificationPreviewTile) holder).viewHolder(), true, true, true);
    }
}
