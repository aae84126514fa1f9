/*
 * Lets three buttons of a quick reply panel share one listener class, picking the action from the
 * kind fixed when the listener is built.
 */
package app.core;

import android.view.View;

import dralalio.launcher.R;

/**
 * A click in a quick reply panel, by kind: 0 closes the widget resize controls, 1 sends the typed
 * reply, 2 closes the panel.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final QuickReplyPanel panel;
    public final int kind;

    public PanelClickListener(QuickReplyPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The controller's flag is cleared before any view is touched. It therefore
                // records the controls as closed even when the root holds no resize layout.
                panel.dialogController.showWidgetResize = false;
                View resizeLayout = panel.getRootView().findViewById(R.id.action_widget_resize_layout);
                if (resizeLayout != null) {
                    resizeLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1:
                panel.sendReply(panel.getReplyEditText().getText());
                return;
            case 2:
                panel.dismiss();
                return;
            // Kinds other than 0 to 2 throw when a click arrives, not when the listener is
            // created.
            default:
                throw new IllegalStateException("No panel click of kind " + kind);
        }
    }
}
