package app.core;

/** A date-time format directive with a TagKey. */
public final class TagDirective {
    public final TagKey key;

    public TagDirective(TagKey key) {
        this.key = key;
    }
}
