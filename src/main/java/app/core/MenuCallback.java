package app.core;

import android.view.MenuItem;

/**
 * Told about a menu: an item was selected, the menu changed mode (invalidate), a submenu asks to
 * open, or a menu closes (closing tells whether all menus close). Each defaults to doing nothing,
 * so implementers override only what they watch.
 */
public interface MenuCallback {
    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    default void invalidate(MenuModel menu) {
    }

    default boolean onMenuOpenRequested(Menu menu) {
        return false;
    }

    default void onItemChanged(Menu menu, boolean closing) {
    }
}
