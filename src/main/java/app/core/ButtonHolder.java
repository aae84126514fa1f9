package app.core;

/** The value a sheet or track of ActionDispatcher2 is built for; nothing reads members of it. */
public final class ButtonHolder {
}
