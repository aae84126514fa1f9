package app.core;

/** A float that can be changed in place. */
public final class FloatVal {
    public float value;

    public FloatVal(float value) {
        this.value = value;
    }
}
