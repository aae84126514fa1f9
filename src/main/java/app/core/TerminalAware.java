package app.core;

/** An entry that can be the last of its list. */
public interface TerminalAware {
    boolean isTerminal();
}
