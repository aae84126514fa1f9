package app.core;

/** The configuration a ComponentBuilder hands to the ComponentRegistry it builds. */
public final class ComponentConfig {
}
