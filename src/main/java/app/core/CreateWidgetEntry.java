package app.core;

import android.appwidget.AppWidgetProviderInfo;

import kotlin.jvm.functions.Function0;

/** Stores a newly bound widget and returns its LinkEntry; run through ItemHolder.fetchItems (kind 17). */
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
        throw new IllegalStateException("Widget entry: the new row's size, alignment and flags are not known yet");
    }
}
