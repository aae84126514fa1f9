package app.core;

/** What a screen logs when it opens or closes: the screen type (owner) and its event name. */
public final class ScreenInfo {
    public final Object owner;
    public final String event;

    public ScreenInfo(Object owner, String event) {
        this.owner = owner;
        this.event = event;
    }
}
