package app.core;

import java.util.List;

/** Snoozed notifications: those the batch holds (regular) and those batched by dismissal (batched). */
public final class NotificationPair {
    public final List regular;
    public final List batched;

    public NotificationPair(List regular, List batched) {
        this.regular = regular;
        this.batched = batched;
    }
}
