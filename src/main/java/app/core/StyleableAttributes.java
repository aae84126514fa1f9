package app.core;

import dralalio.launcher.R;

/**
 * Attribute sets read with obtainStyledAttributes; entries must stay in ascending id order.
 */
public final class StyleableAttributes {
    /** 0: elevation, 1: the view's own background colour. */
    public static final int[] styleables = {android.R.attr.elevation, R.attr.backgroundColor};

    private StyleableAttributes() {
    }
}
