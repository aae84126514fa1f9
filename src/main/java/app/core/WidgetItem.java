/*
 * Makes the home-list row for one placed widget: the constructor sets tile type 54 and a row id
 * from the record, and bind gets a host view from the binder's widget host, sized to full width
 * and the entry's dp height.
 */
package app.core;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A placed widget's home row (TileFactory type 54): the widget's view from the home widget host, at its stored height. */
public final class WidgetItem extends LaunchArgs {
    public final LinkEntry entry;
    public final AppWidgetProviderInfo info;
    public final WidgetBinder binder;

    public WidgetItem(LinkEntry entry, AppWidgetProviderInfo info, WidgetBinder binder) {
        // Record id 5 gives row id -2 - 5 = -7.
        super(54, -2L - entry.record.id);
        this.entry = entry;
        this.info = info;
        this.binder = binder;
        this.primary = entry;
    }

    @Override
    public void bind(ActionState holder) {
        WidgetTile tile = (WidgetTile) holder;
        LauncherWidgetHost host = binder.getAppWidgetHost();
        // Clearing first means a reused tile never keeps an earlier widget view; without a host
        // the row stays empty.
        tile.widgetContainer.removeAllViews();
        if (host == null) {
            return;
        }
        AppWidgetHostView view = host.createView(tile.itemView.getContext(), entry.widgetId, info);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, entry.getHeightDp(),
                tile.itemView.getResources().getDisplayMetrics());
        tile.widgetContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
