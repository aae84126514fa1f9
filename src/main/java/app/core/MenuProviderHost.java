package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** The menu providers of a host, in the order they were added. */
public final class MenuProviderHost {
    public final CopyOnWriteArrayList<MenuProviderEntry> mMenuProviders = new CopyOnWriteArrayList<>();

    public void addMenuProvider(MenuProviderEntry entry) {
        mMenuProviders.add(entry);
    }

    public void removeMenuProvider(MenuProviderEntry entry) {
        mMenuProviders.remove(entry);
    }
}
