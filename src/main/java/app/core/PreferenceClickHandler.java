package app.core;

/**
 * A preference row click handler whose handling method is onMenuItemClick.
 */
public interface PreferenceClickHandler extends ClickHandler2 {
    boolean onMenuItemClick(BasePreference preference, MapItemViewHolder holder);

    @Override
    default boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        return onMenuItemClick(preference, holder);
    }
}
