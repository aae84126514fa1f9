package app.core;

/** One open menu of a cascade. */
public final class MenuEntry {
    public final Menu menu;

    public MenuEntry(Menu menu) {
        this.menu = menu;
    }
}
