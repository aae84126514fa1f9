package app.core;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import dralalio.launcher.R;

/**
 * A row that holds an app widget. The item puts the widget's host view into widgetContainer;
 * the row clips it to corners of cornerRadiusDp. host is null for widgets shown in a popup.
 */
public final class WidgetTile extends ActionState {
    public final FrameLayout widgetContainer;
    public final TileHost host;
    public final int cornerRadiusDp;

    public WidgetTile(View view, TileListener listener, TileHost host, int cornerRadiusDp) {
        super(listener, view, false);
        this.widgetContainer = view.findViewById(R.id.widget_container);
        this.host = host;
        this.cornerRadiusDp = cornerRadiusDp;
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp, view.getResources().getDisplayMetrics());
        widgetContainer.setOutlineProvider(new RoundedOutlineProvider(radius));
        widgetContainer.setClipToOutline(true);
    }
}
