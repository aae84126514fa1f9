package app.core;

/** The popup of an item's actions, open until dismissed, with or without animation. */
public interface ItemPopup {
    void dismiss(boolean animate);
}
