/*
 * Provides the single shared CueResult holding no cues, built over a zero-length array.
 */
package app.core;

/** The empty cue list. */
public final class EmptyCueResult extends CueResult {
    public static final EmptyCueResult INSTANCE = new EmptyCueResult();

    private EmptyCueResult() {
        super(new Object[0]);
    }
}
