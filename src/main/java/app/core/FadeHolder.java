package app.core;

import android.view.View;

/** Holds the view that TaskRunnable 24 fades out. */
public final class FadeHolder {
    public final View view;

    public FadeHolder(View view) {
        this.view = view;
    }
}
