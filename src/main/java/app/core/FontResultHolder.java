package app.core;

/** A font request's result that is ready at once; cacheable says whether it may be kept. */
public final class FontResultHolder {
    public final Object value;
    public final boolean cacheable;

    public FontResultHolder(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }
}
