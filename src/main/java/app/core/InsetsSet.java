package app.core;

import androidx.core.view.WindowInsetsCompat;

/** The kinds of window insets a view's composition pads by. */
public final class InsetsSet {
    public final InsetsSource navigationBars = new InsetsSource("navigationBars", WindowInsetsCompat.Type.navigationBars());
    public final InsetsSource displayCutout = new InsetsSource("displayCutout", WindowInsetsCompat.Type.displayCutout());
}
