/*
 * Runs one of two jobs on a shared ComponentState, chosen by kind. Kind 0 starts the registry's
 * host, attaches the lifecycle, then restores the registry from the current page's "registryState"
 * bundle. Any other kind points the session at the environment's dispatcher and notifies its
 * listeners.
 */
package app.core;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ComponentTask extends Task {

    public final int kind;

    public final ComponentState state;

    public ComponentTask(int state, ComponentState outerState) {
        this.kind = state;
        this.state = outerState;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other value, negatives included, takes the default branch.
        switch (kind) {
            case 0 -> {
                ComponentState state = this.state;
                ((ViewStarter) state.registry.host).start();
                ComponentLifecycle.attach(state);
                Bundle currentPage = state.currentPage;
                Bundle registryBundle
                        = currentPage != null ? currentPage.getBundle("registryState") : null;
                state.registry.restore(registryBundle);
            }
            default -> {
                ComponentState state = this.state;
                ComponentSession session = state.session;
                // The source is set before the loop, so listeners already see the new dispatcher.
                session.source = state.env.dispatcher;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // inside onChange don't change this pass.
                for (Listener listener : (CopyOnWriteArraySet<Listener>) session.listeners) {
                    listener.onChange();
                }
            }
        }
    }
}
