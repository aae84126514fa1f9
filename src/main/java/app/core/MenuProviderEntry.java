package app.core;

/** One menu provider added to a menu host. */
public final class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    /** Prepares the menu, and handles a selection (true when it did). */
    public interface Provider {
        void prepareMenu();

        boolean handleSelection();
    }
}
