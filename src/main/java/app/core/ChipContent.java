package app.core;

/** What a chip shows: a string resource and an icon resource. */
public final class ChipContent {
    public final int label;
    public final int icon;

    public ChipContent(int label, int icon) {
        this.label = label;
        this.icon = icon;
    }
}
