package app.core;

import android.appwidget.AppWidgetHostView;
import android.content.Context;

/** The view of an app widget placed by the launcher. */
public class LauncherWidgetHostView extends AppWidgetHostView {
    public LauncherWidgetHostView(Context context) {
        super(context);
    }
}
