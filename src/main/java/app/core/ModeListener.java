package app.core;

import android.view.MenuItem;

/** Told what happens in an action mode: its menu is prepared, an item is clicked, it ends. */
public interface ModeListener {
    boolean onPrepare(ActionModeBase mode, MenuModel menu);

    boolean onItemClicked(ActionModeBase mode, MenuItem item);

    void onDestroy(ActionModeBase mode);
}
