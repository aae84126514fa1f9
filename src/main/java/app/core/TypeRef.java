package app.core;

import kotlin.reflect.KClass;

public final class TypeRef {
    private TypeRef() {
    }

    /** The key a binding of this type is filed under. */
    public static KClass of(Class type) {
        return ClassKeys.of(type);
    }
}
