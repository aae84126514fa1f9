package app.core;

/** Told when the observed app list is attached and each time an item is added to it. */
public interface ScreenObserver {
    void onAttached();

    void onItemAdded(ItemHolder2 item, ItemMeta meta, boolean isSuccess);
}
