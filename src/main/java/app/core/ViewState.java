package app.core;

/** The state a survey option's view is bound to. */
public final class ViewState {
}
