package app.core;

/** What a clock style belongs to. */
public interface StyleOwner {
}
