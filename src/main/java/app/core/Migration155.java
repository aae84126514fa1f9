package app.core;

/** The argument of a migration step that needs no input; DelayedToggle variant 27 ignores it. */
public final class Migration155 {
}
