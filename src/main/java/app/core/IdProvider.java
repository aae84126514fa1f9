package app.core;

/** A dependency that hands out ids. */
public interface IdProvider {
}
