package app.core;

/** The key a slot's track holder is filed under in a state holder's entries. */
public final class SlotKind {
    public static final SlotKind DEFAULT = new SlotKind();

    private SlotKind() {
    }
}
