package app.core;

/** The value-proposition screener; source names where it was opened from. */
public final class ScreenerScreen {
    private final String source;

    public ScreenerScreen(String source) {
        this.source = source;
    }

    public final String getSource() {
        return source;
    }
}
