package app.core;

/** Helpers that bring a task's value up to date. */
public abstract class AtomicHelperBase {
    /** The value that callback (an initializer: a Function0, or a class with invoke, get or provide) gives for owner. */
    public static Object update(ViewTask owner, Object callback) {
        return LazyBitmap.call(callback);
    }
}
