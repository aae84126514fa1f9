package app.core;

/** What a composer's remembered slot holds before anything was stored in it (EmptySlot.EMPTY). */
public interface EmptySlotMarker {
}
