/*
 * Groups the launcher's shared services in fourteen public final fields, each set once by the
 * constructor. The class has no behaviour of its own, so it works as one value that can be handed
 * to code needing several of these services.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class LauncherDependencies {


    public final Context context;
    public final CoroutineScope3 scope;
    /**
     * Three preference-related fields have distinct types: the platform SharedPreferences here,
     * and prefsStore and preferenceStore below.
     */
    public final SharedPreferences preferences;
    public final LauncherStore store;
    public final MainHandler mainHandler;
    public final FlowDispatcher dispatcher;
    public final DragHelper dragHelper;
    public final PrefsStore prefsStore;

    public final LauncherBindings bindings;
    public final LauncherHandles handles;

    public final TaskScheduler scheduler;
    public final LauncherRegistry registry;

    public final PreferenceStore3 preferenceStore;

    public final Executor2 executor;


    /**
     * Each argument is stored as given with no null check, so a null only shows up when some code
     * dereferences that field.
     */
    public LauncherDependencies(Context context, CoroutineScope3 scope, SharedPreferences preferences, LauncherStore store, MainHandler mainHandler, FlowDispatcher dispatcher, DragHelper dragHelper, PrefsStore prefsStore, LauncherBindings bindings, LauncherHandles handles, TaskScheduler scheduler, LauncherRegistry registry, PreferenceStore3 preferenceStore, Executor2 executor) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.store = store;
        this.mainHandler = mainHandler;
        this.dispatcher = dispatcher;
        this.dragHelper = dragHelper;
        this.prefsStore = prefsStore;
        this.bindings = bindings;
        this.handles = handles;
        this.scheduler = scheduler;
        this.registry = registry;
        this.preferenceStore = preferenceStore;
        this.executor = executor;
    }

}
