package dralalio.launcher.shortcut;

/** A shortcut call of LauncherApps failed; kind tells which call. */
public final class NougatShortcutOpException extends RuntimeException {
    public final int kind;

    public NougatShortcutOpException(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
