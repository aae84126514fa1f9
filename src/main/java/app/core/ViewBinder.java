package app.core;

import android.view.View;

/**
 * Hands a header holder's view to the presenter that binds it (ComponentFactory 23, which a
 * HeaderBinderProvider calls with the view and this binder).
 */
public final class ViewBinder {
    /** Binds a view. */
    public interface Presenter {
        void bind(View view);
    }

    public final Presenter presenter;

    public ViewBinder(Presenter presenter) {
        this.presenter = presenter;
    }
}
