package app.core;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observes a quick reply panel's controller, by kind: 0 shows each new list of rows, 1 shows or
 * hides the reply field for the active reply action.
 */
public final class PanelObserver implements Observer<Object> {
    public final QuickReplyPanel panel;
    public final int kind;

    public PanelObserver(QuickReplyPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (value != null) {
                    panel.dialogController.getAdapter().submitItems(panel.getRecyclerView(), (List<?>) value);
                }
                return;
            case 1:
                panel.showReplyAction((ReplyAction) value);
                return;
            default:
                throw new IllegalStateException("No panel observer of kind " + kind);
        }
    }
}
