package app.core;

/**
 * The kind of user profile an app belongs to.
 */
public enum UserType {
    PRIMARY,
    WORK,
    PRIVATE_SPACE
}
