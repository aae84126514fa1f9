package app.core;

/** One registered observer, kept with the owner it reports to. */
public final class ObserverEntry {
    public final ConsentObserver owner;

    public ObserverEntry(ConsentObserver owner) {
        this.owner = owner;
    }
}
