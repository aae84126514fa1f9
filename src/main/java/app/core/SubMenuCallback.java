package app.core;

/** Told when a submenu opens and when a menu closes. */
public interface SubMenuCallback {
    boolean onOpenSubMenu(MenuModel menu);

    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);
}
