package app.core;

/** One registered observer, kept with the owner it reports to. */
public final class ObserverEntry {
    public final ConsentObserver owner;
    // Set for an entry of an ObserverDispatch: told of each changed entry in slot.
    public ObserverAction action;
    public ObserverSlot slot;

    public ObserverEntry(ConsentObserver owner) {
        this.owner = owner;
    }
}
