package app.core;

/** A settings sheet's switch, by kind: 1 hides or shows the status bar (GlobalSettingsScreen). */
public final class SettingsToggleAction implements Action {
    public final int kind;
    public final Object target;
    public final SheetBuilder sheet;

    public SettingsToggleAction(int kind, Object target, SheetBuilder sheet) {
        this.kind = kind;
        this.target = target;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind == 1) {
            return ((GlobalSettingsScreen) target).hideStatusBar.toggle();
        }
        throw new IllegalStateException("SettingsToggleAction has no kind " + kind);
    }
}
