package app.core;

/** The key under which the category module also hands out the recent apps (qualifier "upstream"). */
public interface OwnerKey {
}
