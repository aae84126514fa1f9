package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** The easing curves of the app's tweens: a long, gently settling one and a short standard one. */
public final class Easings {
    public static final TimeInterpolator LONG_CURVE = new PathInterpolator(0.2f, 0f, 0f, 1f);
    public static final TimeInterpolator SHORT_CURVE = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    private Easings() {
    }
}
