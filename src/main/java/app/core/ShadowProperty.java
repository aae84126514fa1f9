package app.core;

/** Keys of the layer properties a value can be bound to; compared by identity. */
public final class ShadowProperty {
    public static final Object SHADOW_FILTER = new Object();

    private ShadowProperty() {
    }
}
