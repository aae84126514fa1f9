package app.core;

/** How an option is offered; NONE offers nothing. */
public enum OptionMode {
    NONE
}
