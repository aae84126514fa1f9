package app.core;

import java.util.List;

/** Maps a position of a list to the item at it. */
public final class PositionMapper {
    public final List<?> items;

    public PositionMapper(List<?> items) {
        this.items = items;
    }

    public final Object map(int position) {
        return items.get(position);
    }
}
