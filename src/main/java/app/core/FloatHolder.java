package app.core;

/** A float that a lambda updates in place. */
public final class FloatHolder {
    public float value;
}
