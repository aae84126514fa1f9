package app.core;

/** Looks up the device's users. */
public interface UserLookup extends UserKey {
}
