package app.core;

/** A video player's screen: the dialog host it reports to, and what to release once it plays. */
public final class PlayerHolder {
    public final LazyValue stateValue;
    public Disposable pendingDisposable;

    public PlayerHolder(LazyValue stateValue) {
        this.stateValue = stateValue;
    }
}
