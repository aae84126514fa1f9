package app.core;

/**
 * Writes one state of the video scene, picked by kind: 2 the playback position a seek moved to,
 * 3 whether the user is scrubbing, 4 (a disposable effect) clears the badge value when the badge
 * leaves, 5 (the scrim's finish listener) marks the scene finished once the scrim is fully shown.
 */
public final class StateReader implements Action {
    public final SceneState state;
    public final int kind;

    public StateReader(SceneState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
                state.setValue(argument);
                return UnitMarker.INSTANCE;
            case 3:
                state.setValue(argument);
                return UnitMarker.INSTANCE;
            case 4:
                return (Runnable) () -> state.setValue(null);
            case 5:
                if (((Number) argument).floatValue() >= 1.0F) {
                    state.setValue(Boolean.TRUE);
                }
                return UnitMarker.INSTANCE;
            default:
                throw new IllegalStateException("StateReader has no kind " + kind);
        }
    }
}
