package app.core;

/** A suspending track action chosen by kind (15, 16), run for the model it holds; what it does is not known yet. */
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
        throw new IllegalStateException("ChannelCloser " + kind + ": not known yet");
    }
}
