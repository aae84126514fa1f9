/*
 * Keeps a reloadable map from resource names to mark-as-read actions and answers lookups from it.
 * The constructor builds the loader over a config that reads preferences through the shared
 * default value, then registers this object as a listener on the preference store and on the
 * account and system event sources. Preference changes trigger a reload only when the stored
 * resource-name map differs from the loaded one, config changes always reload, and removed items
 * drop their entries from the loaded map.
 */
package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.StringSerializer;

public final class NotificationMarkAsReadHandler implements ItemRemovalListener,
        ActionProvider, ResourceRefresher, ConfigChangeListener {

    public static final Companion Companion = new Companion();

    // Default mapping: package name -> resource names of its mark-as-read action
    public static final Map markAsReadActions = Collections.singletonMap("com.google.android.gm",
            Collections.singletonList("bt_action_mark_as_read"));

    /**
     * Default value passed to every preference read here, built once from a string serializer.
     */
    public static final DefaultValueCache defaultValue;

    static {
        SerializerFactory serializerFactory = new SerializerFactory(StringSerializer.INSTANCE);
        defaultValue = new DefaultValueCache(StringSerializer.INSTANCE, serializerFactory);
    }

    public final Context context;
    public final Executor2 preferences;
    public final ReloadableValue resourceLoader;

    public NotificationMarkAsReadHandler(
            Context context,
            Executor2 preferences,
            AccountEvents accountEvents,
            SystemEvents systemEvents) {

        this.context = context;
        this.preferences = preferences;

        TaskRunner taskRunner = new TaskRunner(0, new ReadStateConfig(context,
                (key, unused) -> ResultUtils.unwrap(preferences.getObject(key, defaultValue))));
        this.resourceLoader = new ReloadableValue(taskRunner);

        preferences.listeners.add(this);
        // The event arguments are cast to their concrete source classes, so any other
        // implementation fails here with ClassCastException.
        AccountEventSource source1 = (AccountEventSource) accountEvents;
        source1.listeners.add(this);

        SystemEventSource source2 = (SystemEventSource) systemEvents;
        source2.listeners.add(this);
    }

    @Override
    public final void onItemsRemoved(int itemCount, Set readActions) {
        // Skipped while the loader is IDLE; refreshResourceNames uses the same guard.
        if (resourceLoader.state != SubscriptionState.IDLE) {
            Set<ReadAction> actions = (Set<ReadAction>) readActions;

            for (ReadAction action : actions) {
                ResourceMapResult mapResult = (ResourceMapResult) resourceLoader.getValue();
                String resourceName = action.resourceName;

                // Removal locks the map result itself, so other code that edits valuesByName must
                // synchronize on the same object.
                synchronized (mapResult) {
                    mapResult.valuesByName.remove(resourceName);
                }
            }
        }
    }

    @Override
    public final Set getActions(String resourceName) {
        ResourceMapResult mapResult = (ResourceMapResult) resourceLoader.getValue();
        return mapResult.getValues(resourceName);
    }

    @Override
    public final void refreshResourceNames() {
        ReloadableValue loader = resourceLoader;
        if (loader.state != SubscriptionState.IDLE) {
            Map currentNames = ((ResourceMapResult) loader.getValue()).resourceNames;

            Object maybePrefs = preferences.getObject(
                    "notification_mark_as_read_resource_names", defaultValue);

            Map prefsMap = (Map) ResultUtils.unwrap(maybePrefs);
            // A missing stored map falls back to the default mapping, so a reload happens only if
            // the loaded names differ from that default.
            if (prefsMap == null) {
                prefsMap = markAsReadActions;
            }

            if (!BooleanUtils.isEqual(currentNames, prefsMap)) {
                loader.reload();
            }
        }
    }

    @Override
    public final Object onConfigChanged(ResourceContentSpec spec) {
        resourceLoader.reload();
        return UnitMarker.INSTANCE;
    }

    public static final class Companion {
    }
}
