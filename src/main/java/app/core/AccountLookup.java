package app.core;

/** Finds the account screen; the account screen is filed under it in the registry. */
public interface AccountLookup {
}
