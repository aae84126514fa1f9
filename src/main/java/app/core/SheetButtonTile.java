package app.core;

/**
 * A button row of a bottom sheet (primary or secondary layout): the result it closes the sheet
 * with, the reason logged for it and its click listener.
 */
public final class SheetButtonTile extends SheetItem {
    public final CharSequence label;
    public final DisclosureResult result;
    public final String reason;
    public final DialogClickListener onClick;

    public SheetButtonTile(CharSequence label, int id, int layout, DisclosureResult result, String reason, DialogClickListener onClick) {
        super(id, layout);
        this.label = label;
        this.result = result;
        this.reason = reason;
        this.onClick = onClick;
    }
}
