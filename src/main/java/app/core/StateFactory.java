package app.core;

/** The companion of {@link DrawableConstantState}; it holds nothing. */
public final class StateFactory {
}
