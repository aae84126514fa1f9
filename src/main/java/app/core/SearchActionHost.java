package app.core;

/** Shows the search action's screen; argument may be null. */
public interface SearchActionHost {
    void show(Object argument);
}
