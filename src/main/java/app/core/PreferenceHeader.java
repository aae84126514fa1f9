package app.core;

/**
 * A header row that titles the preferences after it; it stores no value.
 */
public final class PreferenceHeader extends BasePreference {
    public PreferenceHeader(String key) {
        super(key);
        this.shouldPersist = false;
    }
}
