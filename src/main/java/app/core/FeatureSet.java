package app.core;

import java.util.Collections;
import java.util.Set;

/** The names of the features that are on. */
public final class FeatureSet {
    public final Set<String> enabled;

    public FeatureSet(Set<String> enabled) {
        this.enabled = Collections.unmodifiableSet(enabled);
    }

    public boolean isEnabled(String feature) {
        return enabled.contains(feature);
    }
}
