package app.core;

/** The user's acceptance of the current terms. */
public final class TermsState {
}
