package app.core;

/** A tip card on the home screen; globalStore is where its dismissal is kept. */
public final class TipCard {
    public final Store globalStore;

    public TipCard(Store globalStore) {
        this.globalStore = globalStore;
    }

    /** Keeps which tip cards were dismissed. */
    public interface Store {
        void dismiss(TipCard card);
    }
}
