package app.core;

/**
 * What a list row shows: its normal content, a loading placeholder, or an error.
 */
public enum ViewHolderType {
    DEFAULT,
    LOADING,
    ERROR
}
