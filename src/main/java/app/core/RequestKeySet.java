package app.core;

import java.util.Set;

/** The keys a stored request covers. */
public final class RequestKeySet {
    public final Set keys;

    public RequestKeySet(Set keys) {
        this.keys = keys;
    }
}
