package app.core;

/** Gives the status of a feature. */
public interface StatusSource {
    Status getStatus();

    final class Status {
        public final boolean enabled;

        public Status(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
