package app.core;

/** An interaction that ends a press. */
public interface PressRelease {
}
