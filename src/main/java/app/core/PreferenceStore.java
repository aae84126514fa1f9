package app.core;

/** The state of a shown screen or dialog: its name, its record and whether it is still pending. */
public final class PreferenceStore {
    public String screenName;
    public int recordId;
    public boolean showPending;
}
