package app.core;

/** A preference row click listener whose method is named onItemClick; onClick hands on to it. */
public interface ItemClickListener extends ClickHandler2 {
    boolean onItemClick(BasePreference preference, MapItemViewHolder holder);

    @Override
    default boolean onClick(BasePreference preference, MapItemViewHolder holder) {
        return onItemClick(preference, holder);
    }
}
