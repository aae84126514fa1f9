/*
 * Handles a click by marking the given button as highlighted through the animator's purchase
 * manager, then passing the purchase item's channel to the animator's presenter.
 */
package app.core;

import android.view.View;

import dralalio.launcher.ui.ButtonOnBackground;

public final class ButtonClickListener2 implements View.OnClickListener {

    public final PurchaseButtonAnimator animator;
    public final ButtonOnBackground button;
    public final PurchaseItem item;

    public ButtonClickListener2(final PurchaseButtonAnimator animator, final ButtonOnBackground button, final PurchaseItem item, final int kind) {
        this.kind = kind;
        this.animator = animator;
        this.button = button;
        this.item = item;
    }

    @Override
    public final void onClick(final View v) {
        int kind = this.kind;
        final PurchaseItem item = this.item;
        final ButtonOnBackground button = this.button;
        final PurchaseButtonAnimator animator = this.animator;
        // Both cases run the same steps, so the stored kind does not change what a click does; the
        // cast throws ClassCastException if purchaseManager is not an AnalyticsTracker.
        switch (kind) {
            case 0: {
                ((AnalyticsTracker) animator.purchaseManager).setHighlighted(button, true);
                animator.presenter.onResult(item.channel);
                return;
            }
            default: {
                ((AnalyticsTracker) animator.purchaseManager).setHighlighted(button, true);
                animator.presenter.onResult(item.channel);
                return;
            }
        }
    }

    public final int kind;
}
