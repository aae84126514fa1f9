package app.core;

/** The parameter of a TagDirective; DEFAULT is the one date-time formats use. */
public final class TagKey {
    public static final TagKey DEFAULT = new TagKey();
}
