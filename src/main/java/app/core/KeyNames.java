package app.core;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Builds the keys the registry files its factories under: "type:qualifier:scope". */
public final class KeyNames {
    private KeyNames() {
    }

    /** The full name of the type. */
    public static String toKey(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).getName();
    }

    public static String indexKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        return toKey(type) + ":" + (qualifier != null ? qualifier.value : "") + ":" + scopeQualifier;
    }
}
