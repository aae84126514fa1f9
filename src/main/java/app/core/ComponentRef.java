package app.core;

/** The component whose navigation state (state) the search screen's observers follow. */
public final class ComponentRef {
    public final AppStateHolder state;

    public ComponentRef(AppStateHolder state) {
        this.state = state;
    }
}
