package app.core;

import android.view.MenuItem;

/** One menu provider added to a menu host. */
public final class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    /** Prepares the menu, and handles the selected item (true when it did). */
    public interface Provider {
        void prepareMenu();

        boolean handleSelection(MenuItem item);
    }
}
