package app.core;

/** The second of the values a purchase screen loads in parallel (see LoadedBundle). */
public final class SecondaryData {
    public final Object value;

    public SecondaryData(Object value) {
        this.value = value;
    }
}
