package app.core;

import android.view.View;
import android.view.ViewGroup;

/**
 * Runs when an animation of a quick reply panel ends, by kind: 0 after the dialog moved (its
 * scaling pivot follows), 1 after the frame faded out (the panel is hidden), 2 after the dialog
 * shrank away (the panel's views leave the window).
 */
public final class PanelEndAction implements Runnable {
    public final QuickReplyPanel panel;
    public final int kind;

    public PanelEndAction(QuickReplyPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                panel.updatePivot();
                return;
            case 1:
                panel.getRootView().setVisibility(View.INVISIBLE);
                return;
            case 2: {
                View root = panel.getRootView();
                if (root.getParent() instanceof ViewGroup) {
                    ((ViewGroup) root.getParent()).removeView(root);
                }
                panel.getViewHolder().expanded = false;
                return;
            }
            default:
                throw new IllegalStateException("No panel end action of kind " + kind);
        }
    }
}
