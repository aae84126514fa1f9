package app.core;

/** The monitor that guards a FontCache's two maps. */
public final class CacheLock {
}
