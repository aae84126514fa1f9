package app.core;

/** The kind of Pro the user has. */
public enum ProStatus {
    NONE,
    LIFETIME,
    SUBSCRIPTION
}
