package app.core;

/** A slot a suspended call keeps across its suspension; it carries nothing of its own. */
public final class SlotRef {
}
