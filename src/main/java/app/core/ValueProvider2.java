package app.core;

/**
 * Reads one state of the video scene, picked by kind: 1 the player holder, 2 and 4 the playback
 * position, 5 the duration. 3 is called for what it does when a forward tap finds no next scene:
 * it sets its flag, which raises the scrim that ends the scene.
 */
public final class ValueProvider2 implements ValueProvider {
    public final SceneState state;
    public final int kind;

    public ValueProvider2(SceneState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        switch (kind) {
            case 3:
                state.setValue(Boolean.TRUE);
                return UnitMarker.INSTANCE;
            case 1:
            case 2:
            case 4:
            case 5:
                return state.getValue();
            default:
                throw new IllegalStateException("ValueProvider2 has no kind " + kind);
        }
    }
}
