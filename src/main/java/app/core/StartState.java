package app.core;

/** A dispatch state at a phase; kind is its kind. */
public final class StartState implements DispatchState {
    public final int kind;
    public final Phase phase;

    public StartState(int kind, Phase phase) {
        this.kind = kind;
        this.phase = phase;
    }
}
