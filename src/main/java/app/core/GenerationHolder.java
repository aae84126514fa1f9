package app.core;

/** The generation a subscriber registered in, kept for its unsubscribe action. */
public final class GenerationHolder {
    public int value;
}
