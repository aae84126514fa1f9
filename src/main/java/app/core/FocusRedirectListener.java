/*
 * Pulls focus back when it leaves the view tree: if the newly focused view is null, it focuses the
 * FocusView in the provider's third slot and sends an accessibility event from the home activity's
 * wrapped delegate view.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import dralalio.launcher.ui.HomeActivity;

public final class FocusRedirectListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final MediaSourceProvider activity;

    public FocusRedirectListener(MediaSourceProvider mediaSourceProvider) {
        this.activity = mediaSourceProvider;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        // Type 8 sent below is AccessibilityEvent.TYPE_VIEW_FOCUSED.
        if (view2 == null) {
            MediaSourceProvider mediaSourceProvider = this.activity;
            ((FocusView) mediaSourceProvider.third).requestFocus();
            ParcelStreamWrapper parcelStreamWrapper = ((HomeActivity) mediaSourceProvider.first).parcelStreamWrapper;
            ((View) (parcelStreamWrapper == null ? null : parcelStreamWrapper).delegate).sendAccessibilityEvent(8);
        }
    }
}
