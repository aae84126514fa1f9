package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Options for starting an activity from a tapped view. */
public final class ClickExtras {
    private ClickExtras() {
    }

    /** The activity grows out of view; null without a view. */
    public static Bundle createBundle(View view, Context context) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }
}
