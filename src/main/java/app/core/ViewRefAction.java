package app.core;

import android.view.View;

import java.lang.ref.WeakReference;

/** An action on a view held weakly, for a welcome view model; kind picks the action. */
public final class ViewRefAction {
    public final int kind;
    public final WeakReference<View> viewRef;
    public final WelcomeViewModel viewModel;

    public ViewRefAction(int kind, WeakReference<View> viewRef, WelcomeViewModel viewModel) {
        this.kind = kind;
        this.viewRef = viewRef;
        this.viewModel = viewModel;
    }

    /** The view, or null once it is gone. */
    public View getView() {
        return viewRef.get();
    }
}
