package app.core;

/** A step that adds format rules to the SettingsBuilder it is given, chosen by kind; the rules of each kind are not known yet. */
public final class RuleAction implements Action {
    public final int kind;

    public RuleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        throw new IllegalStateException("RuleAction " + kind + ": format rules not known yet");
    }
}
