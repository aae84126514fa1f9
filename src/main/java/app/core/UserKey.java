package app.core;

/** A user the launcher shows items for (a UserResolver). */
public interface UserKey {
}
