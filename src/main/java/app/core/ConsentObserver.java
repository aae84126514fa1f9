package app.core;

/** Watches the consent status; its dispatcher is told, with a reason, when the status changes. */
public final class ConsentObserver {
    public final Dispatcher dispatcher;

    public ConsentObserver(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public interface Dispatcher {
        void dispatch(UpdateReason reason, ConsentObserver observer);
    }
}
