package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Follows a sheet dialog's bottom sheet: a sheet the user swipes away (state 5) before the dialog
 * was dismissed closes the dialog's screen, as the back gesture does; a sheet that comes up
 * (state 3 or 4) raises its scrim.
 */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseSheetDialog dialog;
    public final NavigationNode node;
    public final BottomSheetBehavior behavior;

    public SheetCallback(BaseSheetDialog dialog, NavigationNode node, BottomSheetBehavior behavior) {
        this.dialog = dialog;
        this.node = node;
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && dialog.hideable && !dialog.initialized) {
            dialog.dismissCallback.onDismissed();
        } else if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            dialog.setExpanded(newState == BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
