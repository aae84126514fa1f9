package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A widget in the widget picker: its preview image, its name and its size.
 */
public final class WidgetPreviewTile extends ActionState {
    public final ImageView previewView;
    public final TextView titleView;
    public final TextView sizeView;

    public WidgetPreviewTile(TileListener listener, View view) {
        super(listener, view, true);
        this.previewView = view.findViewById(R.id.widget_preview_image_view);
        this.titleView = view.findViewById(R.id.header_text_view);
        this.sizeView = view.findViewById(R.id.secondary_text_view);
    }
}
