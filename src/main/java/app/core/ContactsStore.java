package app.core;

/**
 * A further type a registry component is bound under, so that it can be looked up as ContactsStore.
 */
public interface ContactsStore {
}
