/*
 * Lets a menu item view hold and expose the data it displays.
 */
package app.core;

public interface MenuItemView {
    MenuItemData getItemData();

    void setItemData(MenuItemData itemData);
}
