package app.core;

/** Why a consent observer is told of a change. */
public enum UpdateReason {
    TERMS_MIGRATION
}
