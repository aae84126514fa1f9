package app.core;

/** The context that scheduled work runs in. */
public interface ClockHolder {
}
