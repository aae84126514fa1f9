package app.core;

/** A long press on a home tile. */
public interface LongClickEvent {
}
