package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

/** A widget's preview made from its provider's icon, for providers without a preview image. */
public final class WidgetDrawable extends BitmapDrawable {
    public final AppWidgetProviderInfo providerInfo;

    public WidgetDrawable(Context context, AnimationJob icon, AppWidgetProviderInfo providerInfo) {
        super(context.getResources(), icon.bitmap);
        this.providerInfo = providerInfo;
    }
}
