package app.core;

import android.view.View;

/** A long press on a panel's header, by kind: 1 does the long-click action of the panel's entry. */
public final class EntryLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final QuickReplyPanel panel;
    public final PanelEntry entry;

    public EntryLongClickListener(int kind, QuickReplyPanel panel, PanelEntry entry) {
        this.kind = kind;
        this.panel = panel;
        this.entry = entry;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 1:
                return entry.longClickAction != null && entry.longClickAction.onLongClick(view);
            default:
                throw new IllegalStateException("No header long click of kind " + kind);
        }
    }
}
