package app.core;

import android.content.Context;

/** Stands where an app widget could not be shown, its provider being gone. */
public class ErrorWidgetHostView extends LauncherWidgetHostView {
    public ErrorWidgetHostView(Context context) {
        super(context);
    }
}
