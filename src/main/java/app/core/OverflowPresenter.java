package app.core;

import androidx.appcompat.widget.ActionMenuView;

/** Tells whether a menu view's overflow menu is showing. */
public final class OverflowPresenter {
    public final ActionMenuView menuView;

    public OverflowPresenter(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    public boolean isOverflowMenuShowing() {
        return menuView.isOverflowMenuShowing();
    }
}
