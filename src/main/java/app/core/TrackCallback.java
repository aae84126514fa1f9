package app.core;

/**
 * The callback of a slot's primary track (ActionDispatcher5 label 0, kind 9). What it does with
 * its holder is not known yet.
 */
public final class TrackCallback extends SuspendLambda implements Action {
    public final TapCooldownHolder holder;
    public final int kind;

    public TrackCallback(TapCooldownHolder holder, kotlin.coroutines.Continuation completion, int kind) {
        super(3, completion);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        throw new IllegalStateException("TrackCallback kind " + kind + ": what the callback does is not known yet");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new IllegalStateException("TrackCallback kind " + kind + ": what the callback does is not known yet");
    }
}
