package app.core;

import android.view.MenuItem;

/** Told when a menu changes mode and when one of its items is selected. */
public interface MenuModeCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
