package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/** The listeners told of config updates, the cache of active values and where they are told. */
public final class ConfigListenerRegistry {
    public final Set<ConfigListener> listeners = Collections.synchronizedSet(new LinkedHashSet<>());
    public final ConfigCache activeCache;
    public final Executor callbackExecutor;
    public final UpdateSource updateSource;

    public ConfigListenerRegistry(ConfigCache activeCache, Executor callbackExecutor, UpdateSource updateSource) {
        this.activeCache = activeCache;
        this.callbackExecutor = callbackExecutor;
        this.updateSource = updateSource;
    }
}
