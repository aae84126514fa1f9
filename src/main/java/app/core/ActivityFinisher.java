package app.core;

import android.app.Activity;

/** Run when a dialog closes (kind 3): finishes the activity that shows it. */
public final class ActivityFinisher implements SuspendBlock {
    public final int kind;
    public final Activity activity;

    public ActivityFinisher(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        activity.finish();
        return UnitMarker.INSTANCE;
    }
}
