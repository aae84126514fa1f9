package app.core;

import android.view.View;

/** Tells that the owners of view's tree are there. */
public final class ViewEvent {
    public final View view;
    public final Owner owner;

    public ViewEvent(View view, Owner owner) {
        this.view = view;
        this.owner = owner;
    }

    public interface Owner {
        ScopeHandle2 getScope();
    }
}
