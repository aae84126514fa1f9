package app.core;

/** The primary tags a search section filters on; ALL takes every one. */
public enum PrimaryTags {
    ALL
}
