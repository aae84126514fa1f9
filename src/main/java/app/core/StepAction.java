package app.core;

/**
 * A step that adds format rules to the SettingsBuilder it is given, chosen by kind (ObjectFactory
 * 16). Nothing formats with the rules built, so it adds none.
 */
public final class StepAction implements Action {
    public final int kind;

    public StepAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        return UnitMarker.INSTANCE;
    }
}
