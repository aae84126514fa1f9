package app.core;

import androidx.core.graphics.Insets;

/** The insets a theme preview is laid out with: the system bars and the gesture areas. */
public final class PreviewInsets {
    public final Insets systemBars;
    public final Insets gestures;

    public PreviewInsets(Insets systemBars, Insets gestures) {
        this.systemBars = systemBars;
        this.gestures = gestures;
    }
}
