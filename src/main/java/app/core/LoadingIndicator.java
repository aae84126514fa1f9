package app.core;

/** The progress shown in a dialog: its style, its progress (0 while unknown) and an optional label. */
public final class LoadingIndicator {
    public final int style;
    public final int progress;
    public final CharSequence label;

    public LoadingIndicator(int style, int progress, CharSequence label) {
        this.style = style;
        this.progress = progress;
        this.label = label;
    }
}
