/*
 * Kotlin property reference for offsetIsNegative on NumericSettingsStore. get and set map onto the
 * store's isEnabled and setEnabled, casting the receiver and the value.
 */
package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class OffsetIsNegativeProperty extends MutablePropertyReference1Impl {
    /**
     * Shared singleton; its signature string describes a getter that returns a nullable Boolean.
     */
    public static final OffsetIsNegativeProperty INSTANCE = new OffsetIsNegativeProperty(NumericSettingsStore.class,
            "offsetIsNegative", "getOffsetIsNegative()Ljava/lang/Boolean;", 0);

    public OffsetIsNegativeProperty(Class<?> clazz, String name, String signature, int i) {
        super(clazz, name, signature, i);
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((NumericSettingsStore) obj).setEnabled((Boolean) obj2);
    }

    @Override
    public Object get(Object obj) {
        return ((NumericSettingsStore) obj).isEnabled();
    }
}
