package app.core;

/**
 * A selectable sheet row (switch, radio button, checkbox, indicator or centered button; kind 1
 * to 7): its texts, icon, listeners, the value (key) it stands for and whether it is selected.
 */
public final class SelectionTile extends SelectableEntry {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final DialogClickListener onClick;
    public final int kind;
    public final DisclosureResult type;
    public final DialogClickListener info;
    public final Action onToggle;
    public final ActionButton group;
    public final boolean closeOnTap;
    public final boolean terminating;
    public final Action onDismiss;
    public boolean dismissRequested;
    public SuspendBlock icon;
    /** Applied to the row's holder when it is bound; the icon as loaded into the row's view. */
    public Action action;
    public boolean iconLoaded;
    public android.graphics.drawable.Drawable iconDrawable;

    public SelectionTile(CharSequence title, CharSequence subtitle, DialogClickListener onClick, int kind, DisclosureResult type, DialogClickListener info, Action onToggle, int id,
            Object key, boolean selected, int layout, ActionButton group, boolean closeOnTap, boolean terminating, Action onDismiss) {
        super(id, layout, key, selected);
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.kind = kind;
        this.type = type;
        this.info = info;
        this.onToggle = onToggle;
        this.group = group;
        this.closeOnTap = closeOnTap;
        this.terminating = terminating;
        this.onDismiss = onDismiss;
    }

    /** A copy of this tile, at the same id, that is selected. */
    public final SelectionTile withSelection() {
        return withSelection(true);
    }

    /** A copy of this tile, at the same id, selected or not. */
    public final SelectionTile withSelection(boolean selected) {
        SelectionTile copy = new SelectionTile(title, subtitle, onClick, kind, type, info, onToggle, id, value, selected, layout, group, closeOnTap, terminating, onDismiss);
        copy.icon = icon;
        copy.action = action;
        copy.enabled = enabled;
        return copy;
    }
}
