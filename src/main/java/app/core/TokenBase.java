package app.core;

/**
 * Tags the tokens that stand for a loading state.
 */
public interface TokenBase extends ListItem {
}
