package app.core;

/** The interactions (presses, hovers, focus) of one element, remembered across compositions. */
public final class InteractionState {
}
