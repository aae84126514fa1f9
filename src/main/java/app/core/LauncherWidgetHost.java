/*
 * Records each widget view the host creates in hostViews, keyed by app widget id, and drops that
 * entry when the id is deleted.
 */
package app.core;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.util.SparseArray;

/** The launcher's app widget host: hostViews holds the view it made for each app widget id. */
public class LauncherWidgetHost extends AppWidgetHost {
    public final SparseArray<AppWidgetHostView> hostViews = new SparseArray<>();

    public LauncherWidgetHost(Context context, int hostId) {
        super(context, hostId);
    }

    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        // When the provider info is null, an ErrorWidgetHostView is made in place of a normal
        // view; both are stored alike.
        LauncherWidgetHostView view = appWidget == null ? new ErrorWidgetHostView(context) : new LauncherWidgetHostView(context);
        // put replaces any earlier view for the same id, so only the latest view is kept.
        hostViews.put(appWidgetId, view);
        return view;
    }

    @Override
    public void deleteAppWidgetId(int appWidgetId) {
        // The entry is removed before the host releases the id, so no view stays mapped to a
        // deleted id.
        hostViews.remove(appWidgetId);
        super.deleteAppWidgetId(appWidgetId);
    }
}
