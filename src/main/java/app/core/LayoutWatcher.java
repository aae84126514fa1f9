package app.core;

import android.view.ViewTreeObserver;

/** A global layout listener with the observer it was added to, removed when its view detaches. */
public final class LayoutWatcher {
    public ViewTreeObserver treeObserver;
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public LayoutWatcher(ViewTreeObserver treeObserver, ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        this.treeObserver = treeObserver;
        this.globalLayoutListener = globalLayoutListener;
    }
}
