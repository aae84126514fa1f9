package app.core;

/** The flags that new app items are saved with, and what those items share. */
public final class SlotState {
    public int flags;
    public ItemParams options;
}
