package app.core;

import android.app.Activity;

/** A part of a screen that knows the activity hosting it. */
public abstract class ActivityComponent {
    public final Activity hostActivity;

    protected ActivityComponent(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
}
