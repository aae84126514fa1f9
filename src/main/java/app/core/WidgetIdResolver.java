package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import androidx.core.content.ContextCompat;

/** Widget and system service lookups. */
public final class WidgetIdResolver {
    private WidgetIdResolver() {
    }

    /** The width in pixels the widget asks for at least. */
    public static int resolve(AppWidgetProviderInfo info, Context context) {
        return info.minWidth;
    }

    public static <T> T getSystemService(Context context, Class<T> type) {
        return ContextCompat.getSystemService(context, type);
    }
}
