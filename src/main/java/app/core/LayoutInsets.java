package app.core;

import android.content.Context;

/** Paddings of the home screen's layout. */
public final class LayoutInsets {
    private LayoutInsets() {
    }

    /**
     * The largest top padding of the home screen's content on a screen of the given height: half
     * the height below the status bar, which callers clamp to the padding range and scale by the
     * theme's top padding share.
     */
    public static int topPadding(Context context, int height, int statusBarTop) {
        return (height - statusBarTop) / 2;
    }
}
