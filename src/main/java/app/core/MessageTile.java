package app.core;

/** A text row of a bottom sheet (plain or centered layout). */
public final class MessageTile extends SheetItem {
    public final CharSequence message;
    public final boolean basicStyling;
    public final boolean animated;
    public final int flags;

    public MessageTile(CharSequence message, boolean basicStyling, boolean animated, int id, int layout, int flags) {
        super(id, layout);
        this.message = message;
        this.basicStyling = basicStyling;
        this.animated = animated;
        this.flags = flags;
    }
}
