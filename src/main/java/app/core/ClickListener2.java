package app.core;

/**
 * A one-argument function: reads a value from an item, or handles a clicked action.
 */
public interface ClickListener2 {
    Object invoke(Object item);

    default void onItemClick(ClickAction action) {
        invoke(action);
    }
}
