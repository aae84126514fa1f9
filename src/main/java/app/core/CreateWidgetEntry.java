package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.UserManager;

import kotlin.jvm.functions.Function0;

/**
 * Stores a newly bound widget and returns its LinkEntry; run through ItemHolder.fetchItems (kind
 * 17). The Widget row takes the provider's app, component, user and label, the full width and the
 * provider's least height, at home (no flags); the home list then reads the widgets again.
 */
public final class CreateWidgetEntry implements Function0<LinkEntry> {
    public final boolean keyboardFocussed;
    public final WidgetBinder binder;
    public final AppWidgetProviderInfo provider;
    public final int widgetId;

    public CreateWidgetEntry(boolean keyboardFocussed, WidgetBinder binder, AppWidgetProviderInfo provider,
                             int widgetId) {
        this.keyboardFocussed = keyboardFocussed;
        this.binder = binder;
        this.provider = provider;
        this.widgetId = widgetId;
    }

    @Override
    public LinkEntry invoke() {
        Context context = binder.getContext();
        ItemRepository repository = (ItemRepository) binder.getDispatcher();
        String label = provider.loadLabel(context.getPackageManager());
        long user = context.getSystemService(UserManager.class).getSerialNumberForUser(provider.getProfile());
        int heightDp = Math.round(provider.minHeight / context.getResources().getDisplayMetrics().density);
        NewRecord record = new NewRecord(0, provider.provider.getPackageName(), provider.provider.getClassName(), user,
                System.currentTimeMillis(), widgetId, label, new NormalizedLabel(TextNormalizer.normalize(label)), "#", 100,
                heightDp, 0);
        // The repository's write batch inserts the row and lists its entry.
        LinkEntry entry = new SaveSyncManager(repository).createRecord(record);
        repository.load();
        return entry;
    }
}
