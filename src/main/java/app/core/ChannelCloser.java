package app.core;

/**
 * The companion action of a track (kind 15 the shortcut track, 16 the refresh track), run for
 * the model it holds. The models hold nothing, so there is nothing for it to close.
 */
public final class ChannelCloser implements Action {
    public final Object model;
    public final Object completion;
    public final int kind;

    public ChannelCloser(Object model, Object completion, int kind) {
        this.model = model;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return UnitMarker.INSTANCE;
    }
}
