package app.core;

/** Supplies a screen bundle's options. */
public interface OptionsProvider {
}
