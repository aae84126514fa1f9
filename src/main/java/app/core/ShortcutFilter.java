package app.core;

/** What picks the entries of a group that are walked. */
public final class ShortcutFilter {
}
