package app.core;

/** Instances built on first use and shared. */
public final class LazyInstances {
    public static final LazyBitmap SHARED = new LazyBitmap((kotlin.jvm.functions.Function0<Object>) SharedInstance::new);

    private LazyInstances() {
    }
}
