package app.core;

/** Which page the purchase screen shows: none yet, the offer (locked), Pro (unlocked), or loading. */
public enum VisibilityState {
    NONE,
    LOCKED,
    UNLOCKED,
    LOADING
}
