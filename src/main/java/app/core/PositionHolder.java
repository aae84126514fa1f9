/*
 * Immutable holder for a single integer position.
 */
package app.core;

public final class PositionHolder {

    public final int position;

    public PositionHolder(int position) {
        this.position = position;
    }
}
