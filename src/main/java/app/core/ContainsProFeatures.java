package app.core;

/** The theme uses features only Pro has. */
public final class ContainsProFeatures implements ApplyRestriction {
    public static final ContainsProFeatures INSTANCE = new ContainsProFeatures();

    private ContainsProFeatures() {
    }
}
