package app.core;

/** Marks a TypeConverter whose restore is not supported. */
public final class UnsupportedMarker {
    public static final UnsupportedMarker INSTANCE = new UnsupportedMarker();

    private UnsupportedMarker() {
    }
}
