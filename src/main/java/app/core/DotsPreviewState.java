package app.core;

/** What the dots icon-pack preview shows: the pack entry, theme colours and current theme state. */
public final class DotsPreviewState {
    public final IconPackEntry entry;
    public final Object colors;
    public final Object themeState;
    public final Object preview;
    public final int flags;

    public DotsPreviewState(IconPackEntry entry, Object colors, Object themeState, Object preview, int flags, int defaults) {
        this.entry = entry;
        this.colors = colors;
        this.themeState = themeState;
        this.preview = preview;
        this.flags = flags;
    }
}
