package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.shortcut.AddItemActivity;

/**
 * Fills the content view of the add-to-home-screen dialog with a preview of the pinned item:
 * kind 0 the shortcut's icon, kind 1 the widget's preview image.
 */
public final class PinPreviewBinder implements SuspendBlock {
    public final AddItemActivity activity;
    public final int kind;

    public PinPreviewBinder(AddItemActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        LauncherApps.PinItemRequest request = activity.pinItemRequest;
        Drawable preview;
        if (kind == 0) {
            ShortcutInfo shortcut = request.getShortcutInfo();
            preview = shortcut == null ? null
                    : activity.getSystemService(LauncherApps.class).getShortcutIconDrawable(shortcut, activity.getResources().getDisplayMetrics().densityDpi);
        } else {
            AppWidgetProviderInfo widget = request.getAppWidgetProviderInfo(activity);
            preview = widget == null ? null : widget.loadPreviewImage(activity, 0);
        }
        // The dialog hands the content view as the receiver.
        if (receiver instanceof ViewGroup) {
            ImageView image = new ImageView(activity);
            image.setImageDrawable(preview);
            ((ViewGroup) receiver).addView(image);
        }
        return kotlin.Unit.INSTANCE;
    }
}
