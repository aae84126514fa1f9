package app.core;

import java.util.Objects;

/**
 * What to load: a source at a width and height with an extra option; owner is the holder the
 * request was made for (null for a shared one). Requests with equal fields are equal.
 */
public final class LoadRequest {
    public final Object owner;
    public final Object source;
    public final int width;
    public final int height;
    public final Object extra;

    public LoadRequest(Object owner, Object source, int width, int height, Object extra) {
        this.owner = owner;
        this.source = source;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadRequest)) return false;
        LoadRequest other = (LoadRequest) o;
        return width == other.width && height == other.height && Objects.equals(owner, other.owner)
                && Objects.equals(source, other.source) && Objects.equals(extra, other.extra);
    }

    @Override
    public int hashCode() {
        return Objects.hash(owner, source, width, height, extra);
    }
}
