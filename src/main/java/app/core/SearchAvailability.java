/*
 * A SearchGate answering from a volatile flag, so writes from any thread show at once.
 */
package app.core;

public final class SearchAvailability implements SearchGate {
    public volatile boolean available;

    public SearchAvailability(boolean available) {
        this.available = available;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }
}
