package app.core;

import java.util.List;

/**
 * The home tile list that media tiles stand in: its rows (items, tiles of type itemType), the
 * adapter that shows them, and whether it shows media tiles at all.
 */
public final class MediaHolder {
    public final RecyclerViewAdapter adapterHolder;
    public final int itemType;
    public List items;
    public boolean showsMedia;

    public MediaHolder(RecyclerViewAdapter adapterHolder, int itemType, List items, boolean showsMedia) {
        this.adapterHolder = adapterHolder;
        this.itemType = itemType;
        this.items = items;
        this.showsMedia = showsMedia;
    }

    /** Whether the list shows media tiles with their artwork. */
    public boolean hasArtwork() {
        return showsMedia;
    }
}
