package app.core;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * An activity's decor action bar as its action modes use it: the context view a mode shows in,
 * the mode now active, and the mode whose destroy callback waits while deferClose is set.
 */
public final class DecorActionBar {
    public final Activity activity;
    public final ActionBarOverlayLayout toolbar;
    public final ActionBarContextView contextView;
    public ActionModeBase activeMode;
    public boolean deferClose;
    public ActionModeBase pendingMode;
    public ModeCallback pendingCallback;
    public boolean hideOnScroll;

    public DecorActionBar(Activity activity, ActionBarOverlayLayout toolbar, ActionBarContextView contextView) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.contextView = contextView;
    }

    /** Shows the context view while a mode is active, and hides it after. */
    public void setContentVisible(boolean visible) {
        contextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
