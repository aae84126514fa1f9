package app.core;

/** An item of a text run that carries its own styles, or null when it has none. */
public interface StyledRef {
    ItemSnapshot resolve();
}
