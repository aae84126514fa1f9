package app.core;

/** The free version's number of themes is used up; applying one more needs Pro. */
public final class BeyondFreeLimit implements ApplyRestriction {
    public static final BeyondFreeLimit INSTANCE = new BeyondFreeLimit();

    private BeyondFreeLimit() {
    }
}
