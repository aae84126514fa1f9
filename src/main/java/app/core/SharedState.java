package app.core;

/** State shared between a view model and what it syncs with; state holds the current items. */
public final class SharedState {
    public final ObservableValue state;

    public SharedState(ObservableValue state) {
        this.state = state;
    }
}
