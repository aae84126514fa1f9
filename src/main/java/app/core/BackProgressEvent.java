package app.core;

/**
 * How far a back gesture has gone, from 0 to 1.
 */
public final class BackProgressEvent {
    public final float progress;

    public BackProgressEvent(float progress) {
        this.progress = progress;
    }
}
