/*
 * Exposes TimeSetting's minute as a Kotlin mutable property reference whose get and set cast the
 * receiver and forward to its accessors.
 */
package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Property reference to {@link TimeSetting}'s minute. */
public final class MinuteProperty extends MutablePropertyReference1Impl {

    /**
     * A receiver that isn't a TimeSetting, or a value that isn't an Integer, throws
     * ClassCastException.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((TimeSetting) receiver).setMinute((Integer) value);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TimeSetting) receiver).getMinute();
    }

    public MinuteProperty(Class type, String name, String signature, int flags) {
        super(type, name, signature, flags);
    }

    public static final MinuteProperty minute = new MinuteProperty(TimeSetting.class, "minute", "getMinute()Ljava/lang/Integer;", 0);
}
