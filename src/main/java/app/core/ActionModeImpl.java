/*
 * Runs a contextual action mode inside a DecorActionBar. Title, subtitle and custom view are read
 * from and written to the bar's context view, while menu clicks and menu rebuilds go to a
 * ModeCallback. The mode does anything only while the bar's activeMode is this instance, and
 * finish and close return early otherwise. close either hands the callback to the bar, when the
 * bar defers closing, or destroys the mode at once. It then clears callback, so invalidate and
 * onMenuItemSelected do nothing afterwards.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public ModeCallback callback;
    public final Context context;
    public WeakReference customViewRef;
    public final DecorActionBar actionBar;
    public final MenuModel actionMode;

    public ActionModeImpl(DecorActionBar decorActionBar, Context context, ModeCallback modeCallback) {
        this.actionBar = decorActionBar;
        this.context = context;
        this.callback = modeCallback;
        // The mode owns one menu model for its whole life, and every callback and getActionMode
        // receive this same instance.
        MenuModel menu = new MenuModel(context);
        menu.type = 1;
        this.actionMode = menu;
        this.actionMode.owner = this;
    }

    @Override
    public final void invalidate(MenuModel menu) {
        // callback is null only after close, so a refresh request on a closed mode is ignored.
        if (this.callback == null) {
            return;
        }
        finish();
        this.actionBar.contextView.showOverflowMenu();
    }

    @Override
    public final void setTitleOptional(boolean z) {
        this.titleOptional = z;
        this.actionBar.contextView.setTitleOptional(z);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.isTitleOptional();
    }

    @Override
    public final void finish() {
        // A mode that is no longer the bar's active one does not rebuild its menu.
        if (this.actionBar.activeMode != this) {
            return;
        }
        MenuModel menu = this.actionMode;
        // Updates stay suspended while the callback repopulates the menu, and the finally block
        // resumes them even if prepareMode throws, so the menu is never left suspended.
        menu.suspendUpdates();
        try {
            this.callback.prepareMode(this, this.actionMode);
        } finally {
            this.actionMode.resumeUpdates();
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ModeCallback modeCallback = this.callback;
        if (modeCallback != null) {
            // The callback's delegate must be a ModeListener, otherwise this cast throws
            // ClassCastException.
            return ((ModeListener) modeCallback.delegate).onItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            // This can still return null after setCustomView if the view has since been garbage
            // collected.
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.actionBar.activity.getResources().getString(i));
    }

    @Override
    public final void setSubtitleRes(int i) {
        setSubtitle(this.actionBar.activity.getResources().getString(i));
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final MenuModel getActionMode() {
        return this.actionMode;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        // Only a weak reference is kept, so this mode does not keep the view alive on its own.
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call.
        return new SupportMenuInflater(this.context);
    }

    @Override
    public final void close() {
        DecorActionBar actionBar = this.actionBar;
        if (actionBar.activeMode != this) {
            return;
        }
        // With a deferred close, the mode and its callback are parked on the bar so
        // onDestroyActionMode can run later. The callback is captured here, before it is cleared
        // below.
        if (actionBar.deferClose) {
            actionBar.pendingMode = this;
            actionBar.pendingCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        this.callback = null;
        actionBar.setContentVisible(false);
        ActionBarContextView actionBarContextView = actionBar.contextView;
        actionBarContextView.closeMode();
        // Restores the toolbar's hide-on-scroll setting from the value kept in hideOnScroll.
        actionBar.toolbar.setHideOnContentScrollEnabled(actionBar.hideOnScroll);
        // activeMode is cleared last, so a second close call returns at the check above.
        actionBar.activeMode = null;
    }
}
