package app.core;

import android.os.Bundle;

/**
 * A component with saved state: the registry its state is saved in, the saved page it is
 * restored from, its session and its environment.
 */
public final class ComponentState {
    public final Registry registry;
    public final ComponentSession session;
    public final Env env;
    public Bundle currentPage;
    /** Set once ComponentLifecycle has attached the registry. */
    public boolean attached;

    public ComponentState(Registry registry, ComponentSession session, Env env) {
        this.registry = registry;
        this.session = session;
        this.env = env;
    }

    /** Where the component's state is saved: its host, and the state restored into it. */
    public static final class Registry {
        public final Object host;
        public Bundle restored;

        public Registry(Object host) {
            this.host = host;
        }

        public final void restore(Bundle state) {
            this.restored = state;
        }
    }

    /** What the component runs with: the dispatcher its session takes its source from. */
    public static final class Env {
        public final Object dispatcher;

        public Env(Object dispatcher) {
            this.dispatcher = dispatcher;
        }
    }
}
