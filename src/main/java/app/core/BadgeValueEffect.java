package app.core;

/** The effect of the cover badge (kind 14): the badge state takes the value it was started for. */
public final class BadgeValueEffect implements SuspendBlock {
    public final Integer value;
    public final SceneState state;
    public final int kind;

    public BadgeValueEffect(Integer value, SceneState state, Object completion, int kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.setValue(value);
        return UnitMarker.INSTANCE;
    }
}
