package app.core;

import android.view.ViewConfiguration;

/** The platform's defaults for flings. */
public final class FlingDefaults {
    /** The scroll friction the platform's scrollers use. */
    public static final float friction = ViewConfiguration.getScrollFriction();

    private FlingDefaults() {
    }
}
