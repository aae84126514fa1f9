package app.core;

/** Hands out an icon factory. */
public interface IconFactorySource {
    IconFactory getIconFactory();
}
