package app.core;

/** What a scroll block scrolls by. */
public interface hRQtGL3mvPmHzzKJqxY {
}
