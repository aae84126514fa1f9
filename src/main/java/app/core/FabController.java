package app.core;

/** Drives the home FABs from the FAB state; icon is the icon last set. */
public final class FabController {
    public final LiveValue stateSource;
    public FabIcon icon;

    public FabController(LiveValue stateSource) {
        this.stateSource = stateSource;
    }
}
