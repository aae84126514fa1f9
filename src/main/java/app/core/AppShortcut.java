package app.core;

/** An app's shortcut on the home screen, with its stored row. */
public final class AppShortcut {
    public final ShortcutEntity info;

    public AppShortcut(ShortcutEntity info) {
        this.info = info;
    }
}
