package app.core;

/** A flag entry kept in a holder's cache, one object per index. */
public abstract class CachedEntry {
}
