/*
 * Builds the preview when the dialog hands over its content container, which must be a ViewGroup.
 * It makes a vertical, centred row with a square icon view above the label, appends the row to the
 * container and returns the unit marker.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fills a dialog's preview content (kind 23, layout dialog_content_shortcut_preview) with an app's
 * icon and label. The icon is a drawable, or a block that fills an ImageView.
 */
public final class PreviewBinder implements SuspendBlock {
    public final int kind;
    public final Object icon;
    public final CharSequence label;

    public PreviewBinder(int kind, Object icon, CharSequence label) {
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object content, Object dialog) {
        ViewGroup container = (ViewGroup) content;
        LinearLayout row = new LinearLayout(container.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(container.getContext());
        // This is 48 dp in pixels. At density 2.0 that is 96 px, and fractional results are
        // truncated toward zero.
        int size = (int) (48 * container.getResources().getDisplayMetrics().density);
        row.addView(image, new LinearLayout.LayoutParams(size, size));
        // Any other icon value, including null, leaves the image view empty but still sized.
        if (icon instanceof Drawable) {
            image.setImageDrawable((Drawable) icon);
        } else if (icon instanceof SuspendBlock) {
            ((SuspendBlock) icon).invoke(image, null);
        }
        TextView text = new TextView(container.getContext());
        text.setText(label);
        text.setGravity(Gravity.CENTER_HORIZONTAL);
        row.addView(text);
        container.addView(row);
        return UnitMarker.INSTANCE;
    }
}
