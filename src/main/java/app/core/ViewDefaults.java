package app.core;

/**
 * The row view types; a view type that TileFactory does not know is reported as one of these.
 */
public final class ViewDefaults extends IllegalArgumentException {
    public static final Companion Companion = new Companion();

    public final int viewType;

    public ViewDefaults(int viewType) {
        super("Unknown view type: " + viewType);
        this.viewType = viewType;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
