package app.core;

/** The device profile of phones and tablets; TaskDispatcher case 16 registers it. */
public final class HandheldProfile {
    public static final HandheldProfile DEFAULT = new HandheldProfile();

    private HandheldProfile() {
    }
}
