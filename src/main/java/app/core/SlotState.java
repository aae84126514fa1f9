package app.core;

/** The flags that new folders are saved with. */
public final class SlotState {
    public int flags;
}
