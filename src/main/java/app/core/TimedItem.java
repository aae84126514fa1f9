package app.core;

/** A list row that is only current until a time; its source tells when that time is. */
public interface TimedItem {
    Source getSource();

    interface Source {
        State getState();
    }

    /** The source's current state: its expiry, or null when it never expires. */
    final class State {
        public final ExpiryInfo expiry;

        public State(ExpiryInfo expiry) {
            this.expiry = expiry;
        }
    }
}
