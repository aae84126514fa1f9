package app.core;

/** Read before a tween is built; nothing depends on its value. */
public final class DurationInit {
    public static final int VALUE = 0;

    private DurationInit() {
    }
}
