package app.core;

/** Builds a new, empty instance of the type it was made for. */
public interface InstanceConstructor {
    Object createEnumSet();
}
