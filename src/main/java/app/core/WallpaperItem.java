package app.core;

import java.util.Objects;

/**
 * A row of the wallpaper table: entity_id (0 for a row not stored yet), the wallpaper's id, its
 * type (a {@link WallpaperType} value), the data that names its source, its resource id and its
 * crop (null when uncropped).
 */
public final class WallpaperItem {
    public final long entityId;
    public final String id;
    public final String type;
    public final String data;
    public final int resourceId;
    public final String crop;

    public WallpaperItem(long entityId, String id, String type, String data, int resourceId, String crop) {
        this.entityId = entityId;
        this.id = id;
        this.type = type;
        this.data = data;
        this.resourceId = resourceId;
        this.crop = crop;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperItem)) {
            return false;
        }
        WallpaperItem item = (WallpaperItem) other;
        return entityId == item.entityId && resourceId == item.resourceId && id.equals(item.id)
                && type.equals(item.type) && data.equals(item.data) && Objects.equals(crop, item.crop);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entityId, id, type, data, resourceId, crop);
    }

    @Override
    public String toString() {
        return "WallpaperItem(entityId=" + entityId + ", id=" + id + ", type=" + type + ", data=" + data
                + ", resourceId=" + resourceId + ", crop=" + crop + ")";
    }
}
