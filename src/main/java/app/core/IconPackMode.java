package app.core;

/** How an icon pack is being applied: a plain change, or autocorrect and restore by the icon assistant. */
public enum IconPackMode {
    CHANGE,
    IA_AUTOCORRECT_AND_RESTORE
}
