package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.UserHandle;

/** A widget provider as the widget picker shows it: its info, the icon factory and its user. */
public final class WidgetHolder {
    public final Context context;
    public final AppWidgetProviderInfo providerInfo;
    public final IconFactory iconFactory;
    public final User valueProvider;

    public WidgetHolder(Context context, AppWidgetProviderInfo providerInfo, IconFactory iconFactory) {
        this.context = context;
        this.providerInfo = providerInfo;
        this.iconFactory = iconFactory;
        this.valueProvider = new User(providerInfo.getProfile());
    }

    /** The profile the provider belongs to. */
    public static final class User {
        public final UserHandle value;

        public User(UserHandle value) {
            this.value = value;
        }
    }
}
