package app.core;

/** The theme can be applied as it is. */
public final class NoRestriction implements ApplyRestriction {
    public static final NoRestriction INSTANCE = new NoRestriction();

    private NoRestriction() {
    }
}
