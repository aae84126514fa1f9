package app.core;

/** Checks on the entry a panel is opened for. */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Whether the entry has no key yet, so that any change may be one of its own. */
    public static boolean needsRefresh(PanelEntry entry) {
        return entry.key == null;
    }
}
