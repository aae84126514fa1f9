package app.core;

/** A local value kept across a suspension point. */
public interface SpilledLocal {
}
