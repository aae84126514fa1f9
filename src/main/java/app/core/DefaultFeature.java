package app.core;

/** A further type the home screen layout is filed under in the registry. */
public interface DefaultFeature {
}
