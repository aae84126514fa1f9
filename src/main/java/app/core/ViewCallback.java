package app.core;

import android.view.View;

/** A callback run for a view; apply runs it and answers Unit. */
public interface ViewCallback {
    void run();

    default Object apply(View view) {
        run();
        return UnitMarker.INSTANCE;
    }
}
