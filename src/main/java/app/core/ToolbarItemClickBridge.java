package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

/** Hands menu item clicks to the toolbar's menu providers; the first that handles it wins. */
public final class ToolbarItemClickBridge implements ActionMenuView.OnMenuItemClickListener {
    public final Object toolbar;

    public ToolbarItemClickBridge(ToolbarView toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        for (MenuProviderEntry entry : ((ToolbarView) toolbar).mMenuHostHelper.mMenuProviders) {
            if (entry.provider.handleSelection(item)) {
                return true;
            }
        }
        return false;
    }
}
