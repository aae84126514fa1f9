package app.core;

/** The first of the values a purchase screen loads in parallel (see LoadedBundle). */
public final class PrimaryData {
    public final Object value;

    public PrimaryData(Object value) {
        this.value = value;
    }
}
