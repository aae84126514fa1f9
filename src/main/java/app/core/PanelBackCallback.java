package app.core;

import androidx.activity.OnBackPressedCallback;

/** Back in a quick reply panel closes it; its dismiss first closes the reply field, keeping the draft. */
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
        panel.dismiss();
    }
}
