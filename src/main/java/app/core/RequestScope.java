package app.core;

/** The scope a RequestPair is made in. */
public interface RequestScope {
}
