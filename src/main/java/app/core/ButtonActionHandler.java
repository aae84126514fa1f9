package app.core;

import java.io.File;

/**
 * A dialog button's or cancel action's work, by kind: 6 deletes the font file (target a File), 8
 * is the Android version dialog's dismiss button (target an AndroidVersionPrompt), which only
 * closes it, 9 tells the theme screen that its pro tip was closed (target a ThemeSettingsScreen).
 */
public final class ButtonActionHandler implements DialogClickListener, Action {
    public final Object target;
    public final int kind;

    public ButtonActionHandler(Object target, Object completion, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        return invoke(state);
    }

    @Override
    public Object invoke(Object state) {
        switch (this.kind) {
            case 6:
                return ((File) this.target).delete();
            case 8:
                return UnitResult.INSTANCE;
            case 9:
                ((ThemeSettingsScreen) this.target).onProTipClosed();
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("ButtonActionHandler has no kind " + this.kind);
        }
    }
}
