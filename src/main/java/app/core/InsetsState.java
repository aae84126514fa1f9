package app.core;

import androidx.core.view.WindowInsetsCompat;

/** Window insets (a WindowInsetsCompat) with the view of them that the inset listeners read. */
public final class InsetsState extends WindowInsetsCompat {
    public final InsetsImpl impl;

    public InsetsState(WindowInsetsCompat insets) {
        super(insets);
        this.impl = new InsetsImpl(insets);
    }

    /** The top system window inset in pixels. */
    public int getTopInset() {
        return getSystemWindowInsetTop();
    }
}
