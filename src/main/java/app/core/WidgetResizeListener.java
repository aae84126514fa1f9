/*
 * Resizes the panel's hosted widget views as the slider moves: it reaches the widget host through
 * the panel's data source, turns the slider's dp value into pixels and writes that height into
 * each listed widget's layout params.
 */
package app.core;

import android.appwidget.AppWidgetHostView;
import android.view.ViewGroup;

import com.google.android.material.slider.Slider;

import java.util.List;

/** Moving a quick reply panel's resize slider sets the height, in dp, of each of its widgets. */
public final class WidgetResizeListener implements Slider.OnChangeListener {
    public final QuickReplyPanel panel;
    public final List<LinkEntry> widgets;

    public WidgetResizeListener(QuickReplyPanel panel, List<LinkEntry> widgets) {
        this.panel = panel;
        this.widgets = widgets;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        Object repository = panel.getDataSource();
        if (!(repository instanceof WidgetRepositoryImpl)) {
            return;
        }
        LauncherWidgetHost host = ((WidgetRepositoryImpl) repository).getWidgetHost();
        if (host == null) {
            return;
        }
        // The cast truncates: 101 dp at density 2.75 is 277.75, stored as 277 px.
        int height = (int) (value * slider.getResources().getDisplayMetrics().density);
        for (LinkEntry widget : widgets) {
            AppWidgetHostView view = host.hostViews.get(widget.getAppWidgetId());
            // Widgets without a live host view, or views not yet given layout params, are skipped.
            if (view == null) {
                continue;
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }
}
