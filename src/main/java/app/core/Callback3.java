package app.core;

/** The layer drawn content belongs to, told when the content changes. */
public interface Callback3 {
}
