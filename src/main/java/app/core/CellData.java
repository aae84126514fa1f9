package app.core;

/**
 * The data of a grid cell. defaults marks the arguments the caller left at their defaults (0 for
 * numbers, null otherwise), which is what every caller passes.
 */
public final class CellData {
    public final long id;
    public final long parentId;
    public final Object title;
    public final Object subtitle;
    public final Object value;
    public final Object format;
    public final Object color;
    public final long createdAt;
    public final Object note;
    public final Object link;
    public final Object image;
    public final long updatedAt;
    public final Object style;
    public final Object extra;

    public CellData(long id, long parentId, Object title, Object subtitle, Object value, Object format, Object color,
            long createdAt, Object note, Object link, Object image, long updatedAt, Object style, Object extra, int defaults) {
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.format = format;
        this.color = color;
        this.createdAt = createdAt;
        this.note = note;
        this.link = link;
        this.image = image;
        this.updatedAt = updatedAt;
        this.style = style;
        this.extra = extra;
    }
}
