package app.core;

/** The recently used apps, a single of the category module (qualifier "upstream"), also handed out as OwnerKey. */
public final class RecentApps implements OwnerKey {
}
