package app.core;

/** Hands out the icon decorator in use. */
public interface DecoratorSource {
    IconDecorator current();
}
