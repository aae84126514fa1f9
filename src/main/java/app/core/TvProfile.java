package app.core;

/** The device profile of TV devices (leanback); TaskDispatcher case 16 registers it. */
public final class TvProfile {
    public static final TvProfile DEFAULT = new TvProfile();

    private TvProfile() {
    }
}
