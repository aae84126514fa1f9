package app.core;

import java.util.Objects;

/** A float property of an object that animations read and write by name. */
public abstract class FloatPropertyBase {
    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float value);

    /** Equal, or both null. */
    public static boolean equalsNullSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
