package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Build;

import java.util.List;

/**
 * The heights, in dp, that the widgets of a popup may be resized to (sizing.sliderRange) and the
 * height they have now (currentValue).
 */
public final class WidgetResizeSpec {
    /** The largest height offered when no provider says how tall its widget may grow. */
    public static final float DEFAULT_MAX_HEIGHT_DP = 600f;

    public final Sizing sizing;
    public final float currentValue;

    public WidgetResizeSpec(Sizing sizing, float currentValue) {
        this.sizing = sizing;
        this.currentValue = currentValue;
    }

    /**
     * The range every shown widget can take: from the largest of their smallest heights to the
     * smallest of their largest heights. Null when none of the widgets has a provider to ask.
     */
    public static WidgetResizeSpec fromWidgets(WidgetRepository repository, List<LinkEntry> widgets,
            List<LauncherWidgetHostView> views) {
        float min = 0f;
        float max = Float.MAX_VALUE;
        boolean found = false;
        for (LauncherWidgetHostView view : views) {
            AppWidgetProviderInfo info = view != null ? view.getAppWidgetInfo() : null;
            if (info == null) {
                continue;
            }
            float density = view.getResources().getDisplayMetrics().density;
            int minPx = info.minResizeHeight > 0 ? Math.min(info.minResizeHeight, info.minHeight) : info.minHeight;
            min = Math.max(min, minPx / density);
            float widgetMax = DEFAULT_MAX_HEIGHT_DP;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && info.maxResizeHeight > 0) {
                widgetMax = info.maxResizeHeight / density;
            }
            max = Math.min(max, widgetMax);
            found = true;
        }
        if (!found || widgets.isEmpty()) {
            return null;
        }
        if (max <= min) {
            max = min + 1f;
        }
        float current = Math.max(min, Math.min(max, widgets.get(0).getHeightDp()));
        return new WidgetResizeSpec(new Sizing(new Range(min, max)), current);
    }

    /** How the widgets may be sized. */
    public static final class Sizing {
        public final Range sliderRange;

        public Sizing(Range sliderRange) {
            this.sliderRange = sliderRange;
        }
    }

    /** A range of heights in dp, both ends included. */
    public static final class Range {
        public final float start;
        public final float end;

        public Range(float start, float end) {
            this.start = start;
            this.end = end;
        }
    }
}
