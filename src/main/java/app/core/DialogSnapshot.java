/*
 * Freezes a sheet's settings into final fields set by the constructor; it computes nothing.
 */
package app.core;

import java.util.List;

/** What a bottom sheet showed when it was built: the builder's texts, rows, listener and flags. */
public final class DialogSnapshot {
    /**
     * Titles are kept as CharSequence, so styled text keeps its spans.
     */
    public final CharSequence title;
    public final CharSequence subtitle;
    public final int sheetStyle;
    /**
     * Only the list reference is stored, so later changes to that list show through.
     */
    public final List items;
    public final DialogClickListener clickListener;
    // The sheet can be dismissed by the user (the builder's isCancelable).
    public final boolean dismissible;
    public final boolean actionPending;
    public final boolean busy;
    public final boolean stateChanged;
    public final NavigationNode header;
    public final boolean dismissOnTap;
    public final String tag;
    public final int contentPadding;

    /**
     * Parameters are taken in field declaration order and stored unchecked, so any of the
     * references may be null.
     */
    public DialogSnapshot(CharSequence title, CharSequence subtitle, int sheetStyle, List items, DialogClickListener clickListener, boolean dismissible,
            boolean actionPending, boolean busy, boolean stateChanged, NavigationNode header, boolean dismissOnTap, String tag, int contentPadding) {
        this.title = title;
        this.subtitle = subtitle;
        this.sheetStyle = sheetStyle;
        this.items = items;
        this.clickListener = clickListener;
        this.dismissible = dismissible;
        this.actionPending = actionPending;
        this.busy = busy;
        this.stateChanged = stateChanged;
        this.header = header;
        this.dismissOnTap = dismissOnTap;
        this.tag = tag;
        this.contentPadding = contentPadding;
    }
}
