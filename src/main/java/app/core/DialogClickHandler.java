package app.core;

import android.view.View;

/**
 * A dialog's main button, by kind: 5 goes on after the e-mail prompt (first the ThemeFlow, second
 * the Action that goes on); 6 opens the store to update (a BackupState); 9 shares the invite (an
 * InviteFlow); 10 is the options button of the Android version dialog (an AndroidVersionPrompt),
 * which only closes it; 11 opens the store to update the launcher (an AppUpdater); 13 opens the
 * predefined themes (first the ThemeSettingsScreen, second the View tapped).
 */
public final class DialogClickHandler implements DialogClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public DialogClickHandler(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public DialogClickHandler(Object first, Object completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        switch (this.kind) {
            case 5:
                return ((Action) this.second).invoke(state);
            case 6:
                ((BackupState) this.first).requestUpdate();
                return UnitResult.INSTANCE;
            case 9:
                ((InviteFlow) this.first).share();
                return UnitResult.INSTANCE;
            case 10:
                return UnitResult.INSTANCE;
            case 11:
                ((AppUpdater) this.first).openStore();
                return UnitResult.INSTANCE;
            case 13:
                ((ThemeSettingsScreen) this.first).openPredefinedThemes((View) this.second);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("DialogClickHandler has no kind " + this.kind);
        }
    }
}
