package app.core;

/**
 * A header with its text and the resource id of its icon.
 */
public class ResourceHeaderItem {
    public final CharSequence text;
    public final int iconId;

    public ResourceHeaderItem(CharSequence text, int iconId) {
        this.text = text;
        this.iconId = iconId;
    }
}
