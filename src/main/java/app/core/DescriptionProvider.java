package app.core;

/** Supplies a screen bundle's description. */
public interface DescriptionProvider {
}
