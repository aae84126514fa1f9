package app.core;

/** The secondary tags a search section shows; ALL shows every one. */
public enum SecondaryTags {
    ALL
}
