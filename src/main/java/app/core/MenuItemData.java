package app.core;

/**
 * The data a MenuItemView shows.
 */
public class MenuItemData {
}
