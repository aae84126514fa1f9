package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.reflect.KClass;

/** The registry's table of factories, filled from modules and looked up by Scope. */
public final class Module {
    public final Koin koin;
    public final ConcurrentHashMap<String, BaseInstanceFactory> instances = new ConcurrentHashMap<>();
    public final ArrayList<BaseInstanceFactory> eagerInstances = new ArrayList<>();

    public Module(Koin koin) {
        this.koin = koin;
    }

    /**
     * Files the factory under the key. An existing entry is replaced only when allowOverride is
     * set.
     */
    public static void register(Module module, boolean allowOverride, String key, BaseInstanceFactory factory) {
        if (!allowOverride && module.instances.containsKey(key)) {
            throw new IllegalStateException("Already existing definition for " + factory.descriptor + " at " + key);
        }
        module.instances.put(key, factory);
    }

    /** Copies the factories of the modules and of all they include. */
    public void loadModules(Collection<Registry> modules, boolean allowOverride) {
        LinkedHashSet<Registry> all = new LinkedHashSet<>();
        for (Registry module : modules) {
            module.flatten(all);
        }
        for (Registry module : all) {
            for (java.util.Map.Entry<String, BaseInstanceFactory> entry : module.mappings.entrySet()) {
                register(this, allowOverride, entry.getKey(), entry.getValue());
            }
            this.eagerInstances.addAll(module.eagerInstances);
        }
    }

    /** The factory filed for the type and qualifier in the scope, or null. */
    public BaseInstanceFactory resolve(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return this.instances.get(KeyNames.indexKey(type, qualifier, scopeQualifier));
    }

    /** Builds every single that asked to be created at start. */
    public void createEagerInstances() {
        ArrayList<BaseInstanceFactory> eager = new ArrayList<>(this.eagerInstances);
        this.eagerInstances.clear();
        for (BaseInstanceFactory factory : eager) {
            try {
                factory.getOrCreate(new CacheHolder(this.koin, this.koin.scopeRegistry.rootScope, null));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
