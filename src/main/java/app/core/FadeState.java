package app.core;

/** A fade in: progress (an AnimatedValue from 0 to 1) drives its alpha and offset (SwitchAction 20). */
public final class FadeState {
    public final Object progress;

    public FadeState(Object progress) {
        this.progress = progress;
    }
}
