package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A menu of a window's panels or popups; a submenu's root menu is the menu it opened from.
 */
public class Menu extends MenuBuilder {
    public Menu(Context context) {
        super(context);
    }

    @Override
    public Menu getRootMenu() {
        MenuBuilder root = super.getRootMenu();
        return root instanceof Menu ? (Menu) root : this;
    }
}
