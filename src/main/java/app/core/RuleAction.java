package app.core;

/**
 * A step that adds format rules to the SettingsBuilder it is given, chosen by kind (ObjectFactory
 * 15). Nothing formats with the rules built, so it adds none.
 */
public final class RuleAction implements Action {
    public final int kind;

    public RuleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return UnitMarker.INSTANCE;
    }
}
