package app.core;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The KClass of a Java class, the key the registry files a binding under. */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }

    public static KClass keyOf(Class type) {
        return of(type);
    }

    public static KClass keyFor(Class type) {
        return of(type);
    }

    public static ClassReference instance(Class type) {
        return (ClassReference) of(type);
    }
}
