package app.core;

/**
 * Called when a preference row is clicked. Returning true means the click was handled.
 */
public interface ClickHandler2 {
    boolean onClick(BasePreference preference, MapItemViewHolder holder);
}
