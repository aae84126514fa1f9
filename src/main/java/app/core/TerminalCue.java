package app.core;

/** A cue that may hold one value for all time. */
public interface TerminalCue {
    boolean isConstant();
}
