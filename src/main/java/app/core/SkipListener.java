package app.core;

public interface SkipListener {
    void onSkip();

    /** Whether the user skipped. */
    boolean isSkipped();

    default void dismiss() {
        onSkip();
    }
}
