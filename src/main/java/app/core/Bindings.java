package app.core;

import kotlin.reflect.KClass;

/** Files a declared factory under one further type as well. */
public final class Bindings {
    private Bindings() {
    }

    public static Injection alias(Injection definition, KClass type) {
        definition.factory.descriptor.secondaryTypes.add(type);
        definition.module.indexSecondaryTypes(definition.factory);
        return definition;
    }
}
