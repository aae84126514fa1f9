package app.core;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/** Options for starting activities. */
public final class ActivityLaunch {
    private ActivityLaunch() {
    }

    /** Scales the activity up from the source view, or plain options without one. */
    public static Bundle options(View source, Context context) {
        ActivityOptions options = source == null
                ? ActivityOptions.makeBasic()
                : ActivityOptions.makeScaleUpAnimation(source, 0, 0, source.getWidth(), source.getHeight());
        return options.toBundle();
    }
}
