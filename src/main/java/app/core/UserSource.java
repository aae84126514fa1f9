package app.core;

/** Supplies the signed-in user to the services that need it. */
public final class UserSource {
}
