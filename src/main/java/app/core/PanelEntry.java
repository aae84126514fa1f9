package app.core;

import android.view.View;

/**
 * What a quick reply panel is opened for: the title in its header, the entry whose notifications
 * it shows (null until known), and what a long press on the header does, if anything.
 */
public final class PanelEntry {
    public final CharSequence title;
    public final LinkEntry key;
    public final View.OnLongClickListener longClickAction;

    public PanelEntry(CharSequence title, LinkEntry key, View.OnLongClickListener longClickAction) {
        this.title = title;
        this.key = key;
        this.longClickAction = longClickAction;
    }

    public final boolean hasLongClickAction() {
        return longClickAction != null;
    }
}
