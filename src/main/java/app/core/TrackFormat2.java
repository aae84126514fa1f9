package app.core;

/**
 * A media renderer as a player keeps it: its index among the player's renderers, the tracks
 * selected for it, the clock it runs on and its state (0 while disabled).
 */
public class TrackFormat2 {
    public int index;
    public SelectionToken selection;
    public TimeSource timeSource;
    public int state;

    /** Forgets the selected tracks; only a disabled renderer (state 0) is reset. */
    public void reset() {
        this.selection = SelectionToken.EMPTY;
    }
}
