package app.core;

import android.view.Window;

/** The window a menu belongs to; closing the action menu tells the window's callback. */
public final class MenuWindowDelegate {
    public final Window window;
    private boolean closingActionMenu;

    public MenuWindowDelegate(Window window) {
        this.window = window;
    }

    public void checkCloseActionMenu(MenuModel menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}
