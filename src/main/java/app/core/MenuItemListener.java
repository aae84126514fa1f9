package app.core;

import android.view.MenuItem;

/**
 * Told when the pointer enters a menu (after which a submenu may open) and when it leaves it.
 */
public interface MenuItemListener {
    void scheduleAnimation(Menu menu, ChangeCallback callback);

    void onMenuDismissed(Menu menu, MenuItem item);
}
