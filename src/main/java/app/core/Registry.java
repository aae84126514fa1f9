package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A module: the factories it declares, filed under "type:qualifier:scope" keys, and the modules
 * it includes (entries). Koin.loadModules copies them all into the registry.
 */
public class Registry implements BindingModule {
    public final LinkedHashMap<String, BaseInstanceFactory> mappings = new LinkedHashMap<>();
    public final ArrayList entries = new ArrayList();
    public final ArrayList<BaseInstanceFactory> eagerInstances = new ArrayList<>();

    /** A module filled by the block, a one-argument function that declares into the Registry it gets. */
    public static Registry module(Object block) {
        Registry module = new Registry();
        BindingRegistrar.call(block, module);
        return module;
    }

    /** Files the factory under its type and every further type of its Descriptor. */
    @Override
    public void add(BaseInstanceFactory factory) {
        indexPrimaryType(factory);
        indexSecondaryTypes(factory);
    }

    public void register(BaseInstanceFactory factory) {
        add(factory);
    }

    public void handle(BaseInstanceFactory factory) {
        add(factory);
    }

    public void indexPrimaryType(BaseInstanceFactory factory) {
        Descriptor d = factory.descriptor;
        saveMapping(KeyNames.indexKey(d.primaryType, d.qualifier, d.scopeQualifier), factory);
    }

    public void indexSecondaryTypes(BaseInstanceFactory factory) {
        Descriptor d = factory.descriptor;
        for (kotlin.reflect.KClass type : d.allSecondaryTypes()) {
            saveMapping(KeyNames.indexKey(type, d.qualifier, d.scopeQualifier), factory);
        }
    }

    public void saveMapping(String key, BaseInstanceFactory factory) {
        this.mappings.put(key, factory);
    }

    /** This module and all it includes, each once, includes first. */
    public void flatten(java.util.Collection<Registry> into) {
        for (Object included : this.entries) {
            if (included instanceof Registry && !into.contains(included)) {
                ((Registry) included).flatten(into);
            }
        }
        if (!into.contains(this)) {
            into.add(this);
        }
    }
}
