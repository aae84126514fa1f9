package app.core;

/**
 * The icon assistant sheet's disable button (kind 2): turns the assistant off, tells the
 * launcher, and closes the sheet.
 */
public final class DisableAssistantHandler implements DialogClickListener {
    public final IconAssistant iconAssistant;
    public final AssistantLauncher launcher;
    public final int kind;

    public DisableAssistantHandler(IconAssistant iconAssistant, AssistantLauncher launcher, Object completion, int kind) {
        this.iconAssistant = iconAssistant;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object result, Object values) {
        iconAssistant.setEnabled(false);
        if (launcher.onDisabled != null) {
            launcher.onDisabled.run();
        }
        if (sheet instanceof NavigationNode) {
            ((NavigationNode) sheet).close();
        }
        return UnitResult.INSTANCE;
    }
}
