package app.core;

import kotlin.reflect.KClass;

/** Hands out the registered instance of a type; {@link Scope} is one. */
public interface Container {
    Object get(KClass type, Qualifier qualifier, Object parameters);
}
