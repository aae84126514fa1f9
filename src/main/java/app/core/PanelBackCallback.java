package app.core;

import androidx.activity.OnBackPressedCallback;

/** Back in a quick reply panel: closes the reply field when it is open, else the panel. */
public final class PanelBackCallback extends OnBackPressedCallback {
    public final ItemListController controller;
    public final QuickReplyPanel panel;

    public PanelBackCallback(ItemListController controller, QuickReplyPanel panel) {
        super(true);
        this.controller = controller;
        this.panel = panel;
    }

    @Override
    public void handleOnBackPressed() {
        if (controller.activeReplyAction.getValue() != null) {
            controller.activeReplyAction.setValue(null);
        } else {
            panel.dismiss();
        }
    }
}
