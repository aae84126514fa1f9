/*
 * Base of the purchase-screen items that show a loading animation. Subclasses get the screen's
 * activity and purchase listener, the item's title (as resources and as text), its icon resource,
 * two child states, whether it is already purchased, and flags. Each of these is fixed when the
 * item is built.
 */
package app.core;

import android.view.View;

/** An item whose container view holds a loading animation. */
public abstract class LoadingHolder {
    /**
     * This is the only field that is not final, so the container view is attached after
     * construction and may be null until then.
     */
    public View container;
    public final dralalio.launcher.purchase.ui.PurchaseProActivity activity;
    public final PurchaseListener listener;
    public final int titleRes;
    public final int iconRes;
    public final CharSequence title;
    public final ChildState childState;
    public final ChildState childState2;
    public final boolean isPurchased;
    public final int flags;

    public LoadingHolder(dralalio.launcher.purchase.ui.PurchaseProActivity activity, PurchaseListener listener, int titleRes, int iconRes, CharSequence title, ChildState childState, ChildState childState2, boolean isPurchased, int flags) {
        this.activity = activity;
        this.listener = listener;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.title = title;
        this.childState = childState;
        this.childState2 = childState2;
        this.isPurchased = isPurchased;
        this.flags = flags;
    }
}
