package app.core;

/** What the dots icon-pack sheet reads from its host: theme, pack status and footer action. */
public final class AnyconsDialogHost {
    public final ThemeSource theme;
    public final Object status;
    public final Action footerAction;

    public AnyconsDialogHost(ThemeSource theme, Object status, Action footerAction) {
        this.theme = theme;
        this.status = status;
        this.footerAction = footerAction;
    }
}
