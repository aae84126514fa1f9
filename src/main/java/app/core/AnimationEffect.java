package app.core;

/**
 * A graphics-layer block that sets the layer's alpha from an animated state, picked by kind:
 * 3 the scrim, 4 the progress bars, 5 the cover.
 */
public final class AnimationEffect implements Action {
    public final PostUpdateCommand state;
    public final int kind;

    public AnimationEffect(PostUpdateCommand state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        ((LayerModifiers.Layer) layer).alpha = ((Number) state.getValue()).floatValue();
        return UnitMarker.INSTANCE;
    }
}
