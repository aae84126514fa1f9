package app.core;

/** Holds the preference that an optional-update tip's dismissal is stored in. */
public final class ToggleHolder {
    public final StoredValue preference;

    public ToggleHolder(StoredValue preference) {
        this.preference = preference;
    }
}
