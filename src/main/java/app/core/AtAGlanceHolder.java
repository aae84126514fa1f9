package app.core;

/** Holds the at-a-glance widget's state; the registry provides one. */
public final class AtAGlanceHolder {
}
