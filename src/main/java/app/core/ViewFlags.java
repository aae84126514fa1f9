package app.core;

import androidx.lifecycle.LifecycleObserver;

/** The content set on a view once its tree's owners are there, and the scope it is attached to. */
public final class ViewFlags implements LifecycleObserver {
    public final ContentHost lifecycleOwner;
    public boolean attached;
    public ViewAction action;
    public ScopeHandle2 scope;

    public ViewFlags(ContentHost lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }
}
