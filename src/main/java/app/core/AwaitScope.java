package app.core;

/** The scope a pointer-input handler runs in, where it awaits the pointer's events. */
public interface AwaitScope {
}
