package app.core;

import java.util.List;
import java.util.Objects;

/** Selects the usage data of a set of apps; two keys with the same apps are equal. */
public final class UsageKey {
    public final List apps;

    public UsageKey(List apps) {
        this.apps = apps;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UsageKey && Objects.equals(this.apps, ((UsageKey) other).apps);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.apps);
    }
}
