package app.core;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

/** The purchase screen as its error handling sees it: the activity it runs in. */
public final class PurchaseScreen {
    public final PurchaseProActivity activity;

    public PurchaseScreen(PurchaseProActivity activity) {
        this.activity = activity;
    }
}
