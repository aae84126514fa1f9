package app.core;

/** A parser working through the text of its pattern. */
public interface Parser {
    String getPattern();
}
