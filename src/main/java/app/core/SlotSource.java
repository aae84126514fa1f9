package app.core;

/** A source of an app's current shortcuts. */
public interface SlotSource {
}
