package app.core;

import java.util.Set;

/** What a check of the installed apps against the App table found, as sets of AppKey. */
public final class AppsDiff {
    public final Set<Object> upserted;
    public final Set<Object> removed;
    public final Set<Object> disabled;
    public final Set<Object> hidden;
    /** False when some entry could not be checked. */
    public final boolean complete;

    public AppsDiff(Set<Object> upserted, Set<Object> removed, Set<Object> disabled, Set<Object> hidden, boolean complete) {
        this.upserted = upserted;
        this.removed = removed;
        this.disabled = disabled;
        this.hidden = hidden;
        this.complete = complete;
    }

    @Override
    public String toString() {
        return "AppsDiff(upserted=" + this.upserted + ", removed=" + this.removed + ", disabled=" + this.disabled
                + ", hidden=" + this.hidden + ", complete=" + this.complete + ")";
    }
}
