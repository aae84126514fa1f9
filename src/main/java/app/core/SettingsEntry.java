package app.core;

/** A settings row and the page it belongs to. */
public final class SettingsEntry {
    public final SettingsPage page;

    public SettingsEntry(SettingsPage page) {
        this.page = page;
    }
}
