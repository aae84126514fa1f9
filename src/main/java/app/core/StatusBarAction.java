package app.core;

/**
 * Requests sent to the home screen through StatusBarCommander.manager; HomeEventCollector acts
 * on them by ordinal.
 */
public enum StatusBarAction {
    /** The status bar peeks in: the list's parents stop intercepting its touches. */
    PEEK_STATUS_BAR,
    /** The status bar hides again: the parents may intercept again. */
    HIDE_STATUS_BAR,
    OPEN_DRAWER,
    CLOSE_DRAWER,
    /** Focuses the search field and opens the keyboard. */
    FOCUS_SEARCH,
    /** Shows the themes prompt. */
    SHOW_THEMES_PROMPT
}
