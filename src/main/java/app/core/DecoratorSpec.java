package app.core;

/** Names the icon decorator chosen in the settings. */
public interface DecoratorSpec {
}
