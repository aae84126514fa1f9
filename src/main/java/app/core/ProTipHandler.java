package app.core;

/** The icon assistant sheet's enable button (kind 0): turns the assistant on and closes the sheet. */
public final class ProTipHandler implements DialogClickListener {
    public final IconAssistant iconAssistant;
    public final int kind;

    public ProTipHandler(IconAssistant iconAssistant, Object completion, int kind) {
        this.iconAssistant = iconAssistant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object result, Object values) {
        iconAssistant.setEnabled(true);
        if (sheet instanceof NavigationNode) {
            ((NavigationNode) sheet).close();
        }
        return UnitResult.INSTANCE;
    }
}
