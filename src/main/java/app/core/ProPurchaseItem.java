/*
 * A LoadingHolder bound to PurchaseProActivity for the pro purchase item; it adds only a companion
 * instance.
 */
package app.core;

import dralalio.launcher.purchase.ui.PurchaseProActivity;

public final class ProPurchaseItem extends LoadingHolder {

    public static final ProPurchaseItemCompanion Companion = new ProPurchaseItemCompanion();

    /**
     * Forwards every argument, unchanged and in the same order, to LoadingHolder.
     */
    public ProPurchaseItem(PurchaseProActivity activity, PurchaseListener listener, int titleRes, int iconRes, CharSequence title, ChildState childState, ChildState childState2, boolean isPurchased, int flags) {
        super(activity, listener, titleRes, iconRes, title, childState, childState2, isPurchased, flags);
    }

}
