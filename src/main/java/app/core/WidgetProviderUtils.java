package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import dralalio.launcher.R;

/** What the launcher reads from a widget provider's info. */
public final class WidgetProviderUtils {
    private WidgetProviderUtils() {
    }

    /** The sizes of the provider's widgets at home or in a popup; heights no lower than the minimum. */
    public static WidgetSizeInfo resolve(AppWidgetProviderInfo info, Context context, boolean popup) {
        int cellHeight = Dimens.pixelSize(context, R.dimen.widget_virtual_cell_height);
        int minWidth = Math.min(info.minResizeWidth > 0 ? info.minResizeWidth : info.minWidth,
                Dimens.pixelSize(context, R.dimen.widget_min_resize_width));
        int maxHeight = Dimens.pixelSize(context,
                popup ? R.dimen.widget_max_resize_height_popup : R.dimen.widget_max_resize_height_home);
        int minHeight = Math.min(info.minResizeHeight > 0 ? info.minResizeHeight : info.minHeight, maxHeight);
        return new WidgetSizeInfo(cellHeight, minWidth, new SizeRange(minHeight, maxHeight, 1));
    }

    /** Whether the provider has an activity that configures its widgets. */
    public static boolean isSupported(AppWidgetProviderInfo info) {
        return info.configure != null;
    }
}
