package app.core;

/** A float value (a size in dp). */
public final class FloatBox {
    public final float value;

    public FloatBox(float value) {
        this.value = value;
    }
}
