package app.core;

/** The colour filters drawn over app icons. */
public final class IconColorFilters {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
