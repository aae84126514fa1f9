/*
 * Tracks progress toward a target timestamp; index starts at -1, before any position.
 */
package app.core;

public final class PositionCursor {
    public final long timestamp;
    public int index;
    public boolean finished;

    public PositionCursor(long target) {
        this.timestamp = target;
        this.index = -1;
    }
}
