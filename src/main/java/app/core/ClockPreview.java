package app.core;

/** The clock previews of the style pickers. */
public final class ClockPreview {
    /** The hour the previews show. */
    public static final int sampleHour = 10;

    private ClockPreview() {
    }
}
