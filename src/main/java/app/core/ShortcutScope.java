package app.core;

/** The recorded tree a group of entries is read from. */
public final class ShortcutScope {
}
