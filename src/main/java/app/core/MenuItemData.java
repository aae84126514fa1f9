package app.core;

/**
 * The data a MenuItemView shows: an action a long-pressed row offers, its title and icon, and what
 * choosing it runs.
 */
public class MenuItemData {
    public final CharSequence title;
    public final int icon;
    public final Runnable action;

    public MenuItemData(CharSequence title, int icon, Runnable action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }
}
